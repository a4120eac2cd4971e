/*
 * Stored record of an activity transaction's type, description and reservation number; all
 * nullable.
 */
package com.mitavik.core.repository.activity.datasources.local.models

import androidx.annotation.Keep

@Keep
data class ActivityTransactionInfoDb(
    val transactionType: String?,
    val description: String?,
    val reservationNumber: String?
)
