/*
 * Converts a remote parking action response into the domain ParkingAction. Plain values are copied
 * straight across, and nested parts are rebuilt as domain types. The vehicle, its provider, the
 * parking details and the on-behalf-of user are each built only when the response has them, so a
 * missing part stays null. The vehicle id and registration are copied twice: once as flat fields
 * and once inside the Vehicle. The signage code is taken from the zone.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.mitavik.core.domain.models.parking.BehalfOfUser
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.parking.ParkingDetails
import com.mitavik.core.domain.models.parking.PriceDetailBreakdown
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.models.vehicle.VehicleProvider

internal fun ParkingActionResponse.toParkingAction(): ParkingAction {

    val priceDetailBreakdown = arrayListOf<PriceDetailBreakdown>()

    priceDetailBreakdown.addAll(this.priceDetailBreakdown.map { it.toPriceDetailBreakdown() })

    return ParkingAction(
        id = id,
        zone = this.zone?.toZone(),
        startLocal = startLocal,
        stopLocal = stopLocal,
        nowLocal = nowLocal,
        nowUtc = nowUtc,
        priceDetailBreakdownV2 = priceDetailBreakdownV2?.map { it.toPriceDetailBreakdown() },
        canStop = this.canStop,
        canExtend = this.canExtend,
        canCancel = this.canCancel,
        vehicleId = this.vehicle?.vehicleId,
        vehicleVrn = this.vehicle?.vrn,
        vehicle = vehicle?.let {
            Vehicle(
                state = vehicle.state,
                country = vehicle.country,
                description = vehicle.description,
                default = vehicle.default,
                deleted = vehicle.deleted,
                provider = vehicle.provider?.let {
                    // The provider is rebuilt field by field, and it stays null when the response
                    // vehicle has no provider.
                    VehicleProvider(
                        identityProviderId = it.identityProviderId,
                        name = it.name,
                        description = it.description,
                        connected = it.connected,
                        connectedToUserId = it.connectedToUserId,
                        parkingRnPCapable = it.parkingRnPCapable,
                        externalService = it.externalService
                    )
                },
                vehicleId = this.vehicle.vehicleId,
                vrn = vehicle.vrn
            )
        },
        masterId = masterId,
        startUtc = startUtc,
        stopUtc = stopUtc,
        timeZoneStandardName = timeZoneStandardName,
        parkingDetails = parkingDetails?.let {
            // Turns the name/value list into a map. An entry missing its name or its value is
            // dropped, and a repeated name keeps its last value, so
            // [(plate,AB1),(null,x),(plate,CD2)] gives {plate=CD2}. A null list gives an empty
            // map.
            val result = HashMap<String, String>()
            it.fields
                ?.map { fields ->
                    if (fields.name != null && fields.value != null) {
                        result[fields.name] = fields.value
                    }
                }

            // The details id is passed through unchanged, even when the field map ends up empty.
            ParkingDetails(id = it.id, fields = result)
        },
        activationType = activationType,
        identifier = identifier,
        behalfOfUserId = behalfOfUserId,
        behalfOfUser = behalfOfUser?.let {
            // This is built only when the response has the user; otherwise behalfOfUser stays
            // null.
            BehalfOfUser(displayName = it.displayName, userId = it.userId)
        },
        status = status,
        externalId = externalId,
        eligibilityProfile = eligibilityProfile,
        signageCode = this.zone?.signageCode
    )
}
