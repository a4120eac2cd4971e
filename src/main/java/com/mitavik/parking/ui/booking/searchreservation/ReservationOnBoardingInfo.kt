/*
 * Lists the onboarding pages as enum constants, each pairing an icon drawable with a title string
 * and a description string. The view model maps every constant in declaration order into a UI
 * model, so adding a constant adds a row.
 */
package com.mitavik.parking.ui.booking.searchreservation

import com.mitavik.parking.R

enum class ReservationOnBoardingInfo(
    val iconRes: Int,
    val titleRes: Int,
    val descriptionRes: Int
) {
    INFO_WHERE(
        R.drawable.ic_location_oval,
        R.string.search_reservation_on_boarding_info_title_where,
        R.string.search_reservation_on_boarding_info_description_where
    ),
    INFO_WHEN(
        R.drawable.ic_calendar_oval,
        R.string.search_reservation_on_boarding_info_title_when,
        R.string.search_reservation_on_boarding_info_description_when
    ),
    INFO_PARKING(
        R.drawable.ic_parking_oval,
        R.string.search_reservation_on_boarding_info_title_reserve_parking,
        R.string.search_reservation_on_boarding_info_description_reserve_parking
    )
}
