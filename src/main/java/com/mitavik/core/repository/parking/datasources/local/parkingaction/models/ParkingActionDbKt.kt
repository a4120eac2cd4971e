/*
 * Converts stored parking actions (ParkingActionDb) into domain ParkingAction objects, rebuilding
 * the nested zone, price breakdown, parking details and on-behalf-of user. Label strings kept in
 * storage are turned back into typed values through each type's fromLabel function. The list form
 * applies the single-record conversion to each element.
 */
package com.mitavik.core.repository.parking.datasources.local.parkingaction.models

import com.mitavik.core.domain.models.parking.AccessMethodType
import com.mitavik.core.domain.models.parking.AllowBookingType
import com.mitavik.core.domain.models.parking.BehalfOfUser
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.parking.ParkingDetails
import com.mitavik.core.domain.models.parking.ParkingFlowType
import com.mitavik.core.domain.models.parking.Zone

/**
 * Most fields are copied as they are. A null zone, price breakdown, parkingDetails or behalfOfUser
 * stays null, and a null canCancel becomes false. Null entries inside the stored price breakdown
 * are dropped before conversion, so a stored list of [a, null, b] yields two breakdowns.
 */
fun ParkingActionDb.toParkingAction(): ParkingAction {
    return ParkingAction(
        id = id,
        zone = zone?.run {
            // Inside run, this local shadows the ZoneDb's string of the same name, so Zone below
            // receives the parsed type and not the raw label.
            val parkingFlowType = ParkingFlowType.fromLabel(parkingFlowType)
            // Each stored label is parsed in order, so the list keeps its length and order.
            val accessMethodTypes = accessMethodTypes.map { type -> AccessMethodType.fromLabel(type) }
            val allowBookingType = AllowBookingType.fromLabel(allowBookingType)
            // ZoneDb has no gps points, so a zone rebuilt from storage always has an empty
            // gpsPoints list.
            Zone(
                zoneId = zoneId,
                internalZoneCode = internalZoneCode,
                signageCode = signageCode,
                locationName = locationName,
                zoneInfo = zoneInfo,
                zoneCodePrefix = zoneCodePrefix,
                parkInfo = parkingZoneInformation,
                city = city,
                locationCode = locationCode,
                zoneType = zoneType,
                typeId = typeId,
                zoneGroup = zoneGroup,
                isAvailable = isAvailable,
                countryCode = countryCode,
                isStickerRequired = isStickerRequired,
                areaKml = areaKml,
                tariffSummary = tariffSummary,
                tariffs = tariffs,
                supplierId = supplierId,
                parkingFlowType = parkingFlowType,
                allowBookingType = allowBookingType,
                accessMethodTypes = accessMethodTypes,
                distance = distance,
                gpsPoints = emptyList()
            )
        },
        startLocal = startLocal,
        stopLocal = stopLocal,
        nowLocal = nowLocal,
        nowUtc = nowUtc,
        priceDetailBreakdownV2 = priceDetailBreakdown?.filterNotNull()?.toPriceDetailBreakdowns(),
        canExtend = canExtend,
        canStop = canStop,
        canCancel = canCancel ?: false,

        vehicleId = vehicleId,
        vehicleVrn = vehicleVrn,
        masterId = masterId,
        startUtc = startUtc,
        stopUtc = stopUtc,
        timeZoneStandardName = timeZoneStandardName,
        parkingDetails = parkingDetails?.let { details -> ParkingDetails(id = details.id, fields = details.fields) },
        activationType = activationType,
        identifier = identifier,
        behalfOfUserId = behalfOfUserId,
        behalfOfUser = behalfOfUser?.let { behalfOfUser -> BehalfOfUser(displayName = behalfOfUser.displayName, userId = behalfOfUser.userId) },
        status = status,
        externalId = externalId,
        isExtending = isExtending,
        eligibilityProfile = eligibilityProfile
    )
}

/**
 * Order and size are preserved, and an empty list gives an empty list.
 */
fun List<ParkingActionDb>.toParkingActions(): List<ParkingAction> =
    map { parkingActionDb -> parkingActionDb.toParkingAction() }
