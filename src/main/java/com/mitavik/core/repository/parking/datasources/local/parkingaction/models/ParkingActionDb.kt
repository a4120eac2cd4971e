package com.mitavik.core.repository.parking.datasources.local.parkingaction.models

import java.util.Date

/**
 * zone, priceDetailBreakdown and parkingDetails are the types ParkingActionTypeConverters turns to
 * and from JSON. Times are kept in both local and UTC form.
 */
data class ParkingActionDb(
    var id: Long? = null,
    var zone: ZoneDb? = null,
    var startLocal: Date? = null,
    var stopLocal: Date? = null,
    var nowLocal: Date? = null,
    var nowUtc: Date? = null,
    var priceDetailBreakdown: List<PriceDetailBreakdownDb?>? = null,
    var canStop: Boolean? = null,
    var canExtend: Boolean? = null,
    var vehicleId: Long? = null,
    var vehicleVrn: String? = null,
    var masterId: Long? = null,
    var startUtc: Date? = null,
    var stopUtc: Date? = null,
    var timeZoneStandardName: String? = null,
    var parkingDetails: ParkingDetailsDb? = null,
    var activationType: String? = null,
    var identifier: String? = null,
    var behalfOfUserId: Int? = null,
    var behalfOfUser: BehalfOfUserDb? = null,
    var status: String? = null,
    var externalId: Long? = null,
    var isExtending: Boolean? = null,
    var eligibilityProfile: String? = null,
    var clientId: Long? = null,
    var userId: Long? = null,
    var canCancel: Boolean? = null
)
