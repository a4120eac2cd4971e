/*
 * Stored activation of a transaction: its type label, identifier and vehicle, all nullable.
 */
package com.mitavik.core.repository.activity.datasources.local.models

import androidx.annotation.Keep

@Keep
data class ActivityTransactionActivationDb(
    val activationType: String?,
    val identifier: String?,
    val vehicle: ActivityTransactionVehicleModelDb?
) {
    constructor(): this(null, null, null)
}
