/*
 * Stored booking of a transaction: its id, cancelled flag and cancellation date as text.
 */
package com.mitavik.core.repository.activity.datasources.local.models

import androidx.annotation.Keep

@Keep
data class ActivityTransactionBookingDb(
    val id: String?,
    val isCancelled: Boolean?,
    val cancellationDate: String?
) {
    constructor(): this(null, null, null)
}
