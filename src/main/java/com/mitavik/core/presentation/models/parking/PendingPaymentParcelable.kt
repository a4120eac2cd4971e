package com.mitavik.core.presentation.models.parking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Model for pending payment
 **/
@Parcelize
data class PendingPaymentParcelable(
    val paymentUrl: String
) : Parcelable
