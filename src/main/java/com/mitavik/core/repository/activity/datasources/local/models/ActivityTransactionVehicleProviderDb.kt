/*
 * Stores the identity provider of a transaction vehicle, nested inside the vehicle model.
 */
package com.mitavik.core.repository.activity.datasources.local.models

data class ActivityTransactionVehicleProviderDb(
    val identityProviderId: Int?,
    val name: String?,
    val description: String?,
    val connected: Boolean?,
    val connectedToUserId: Int?,
    val parkingRnPCapable: Boolean?,
    val externalService: String?
) {
    /**
     * The no-argument constructor leaves every field null.
     */
    constructor() : this(null, null, null, null, null, null, null)
}
