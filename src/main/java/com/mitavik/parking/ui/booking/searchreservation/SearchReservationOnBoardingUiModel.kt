/*
 * Holds one onboarding row's resource ids, copied from an enum constant for the adapter.
 */
package com.mitavik.parking.ui.booking.searchreservation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal data class SearchReservationOnBoardingUiModel(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int
)
