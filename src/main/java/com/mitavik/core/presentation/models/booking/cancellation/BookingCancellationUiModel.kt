/*
 * Holds a booking's cancellation text and refund price as nullable strings, and is Parcelable so
 * it can go into a Bundle.
 */
package com.mitavik.core.presentation.models.booking.cancellation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingCancellationUiModel(
    val cancellation: String?,
    val refundPrice: String?
) : Parcelable
