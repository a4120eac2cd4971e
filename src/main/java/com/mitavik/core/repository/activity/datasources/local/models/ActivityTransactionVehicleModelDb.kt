/*
 * Stores a transaction vehicle's details locally, with its provider nested as its own model.
 */
package com.mitavik.core.repository.activity.datasources.local.models

data class ActivityTransactionVehicleModelDb(
    val vehicleId: Long?,
    val vrn: String?,
    val state: String?,
    val country: String?,
    val description: String?,
    val isDefault: Boolean?,
    val deleted: Boolean?,
    val automaticRecognition: Boolean?,
    val provider: ActivityTransactionVehicleProviderDb?
) {
    /**
     * The no-argument constructor sets isDefault to false and every other field to null.
     */
    constructor() : this(null, null, null, null, null, false, null, null, null)
}
