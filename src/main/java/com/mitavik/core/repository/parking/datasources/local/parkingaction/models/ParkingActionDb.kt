/*
 * Holds one stored parking action with nested zone, price breakdown, parking details and on-behalf
 * user objects; ParkingActionTypeConverters reads the first three from JSON and writes the zone
 * back.
 */
package com.mitavik.core.repository.parking.datasources.local.parkingaction.models

import java.util.Date

data class ParkingActionDb(
    @JvmField var id: Long? = null,
    @JvmField var zone: ZoneDb? = null,
    @JvmField var startLocal: Date? = null,
    @JvmField var stopLocal: Date? = null,
    @JvmField var nowLocal: Date? = null,
    @JvmField var nowUtc: Date? = null,
    @JvmField var priceDetailBreakdown: List<PriceDetailBreakdownDb?>? = null,
    @JvmField var canStop: Boolean? = null,
    @JvmField var canExtend: Boolean? = null,
    @JvmField var vehicleId: Long? = null,
    @JvmField var vehicleVrn: String? = null,
    @JvmField var masterId: Long? = null,
    @JvmField var startUtc: Date? = null,
    @JvmField var stopUtc: Date? = null,
    @JvmField var timeZoneStandardName: String? = null,
    @JvmField var parkingDetails: ParkingDetailsDb? = null,
    @JvmField var activationType: String? = null,
    @JvmField var identifier: String? = null,
    @JvmField var behalfOfUserId: Int? = null,
    @JvmField var behalfOfUser: BehalfOfUserDb? = null,
    @JvmField var status: String? = null,
    @JvmField var externalId: Long? = null,
    @JvmField var isExtending: Boolean? = null,
    @JvmField var eligibilityProfile: String? = null,
    @JvmField var clientId: Long? = null,
    @JvmField var userId: Long? = null,
    @JvmField var canCancel: Boolean? = null
)
