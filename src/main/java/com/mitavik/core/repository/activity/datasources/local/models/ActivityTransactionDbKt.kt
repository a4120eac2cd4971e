/*
 * Converts a stored ActivityTransactionDb into the domain ActivityTransaction. Each nested part is
 * mapped only when present, through ?.run, so a null part in the row stays null in the result.
 * String labels become domain enums through lookups, and a label that matches nothing in the find
 * calls gives null. Parking actions are mapped one by one, and their price breakdowns are handed
 * to toPriceDetailBreakdowns.
 */
@file:JvmName("ActivityTransactionDbKt")

package com.mitavik.core.repository.activity.datasources.local.models

import androidx.annotation.Keep
import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.activity.ActivityActivationType
import com.mitavik.core.domain.models.activity.ActivityTransaction
import com.mitavik.core.domain.models.activity.ActivityTransactionAction
import com.mitavik.core.domain.models.activity.ActivityTransactionActivation
import com.mitavik.core.domain.models.activity.ActivityTransactionBooking
import com.mitavik.core.domain.models.activity.ActivityTransactionInfo
import com.mitavik.core.domain.models.activity.ActivityTransactionPrice
import com.mitavik.core.domain.models.activity.ActivityTransactionProfile
import com.mitavik.core.domain.models.activity.ActivityTransactionSpace
import com.mitavik.core.domain.models.activity.ActivityTransactionTime
import com.mitavik.core.domain.models.activity.ActivityTransactionType
import com.mitavik.core.domain.models.activity.ActivityTransactionZone
import com.mitavik.core.domain.models.parking.AllowBookingType
import com.mitavik.core.domain.models.parking.ParkingFlowType
import com.mitavik.core.domain.models.parking.ZoneType
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.models.vehicle.VehicleProvider
import com.mitavik.core.repository.parking.datasources.local.parkingaction.models.toPriceDetailBreakdowns

@Keep
fun ActivityTransactionDb.toDomain(): ActivityTransaction {
    // clientId and userId are not carried into the domain object.
    return ActivityTransaction(
        id = id,
        zone = transactionZone?.run {
            ActivityTransactionZone(
                description = description,
                country = country,
                location = location,
                street = street,
                city = city,
                zoneTypeId = zoneTypeId,
                spaces = spaces?.map {
                    ActivityTransactionSpace(
                        spaceNumber = it.spaceNumber,
                        internalZoneCode = it.internalZoneCode
                    )
                },
                type = ZoneType.fromValue(type),
                parkingFlowType = ParkingFlowType.fromLabel(parkingFlowType),
                allowBookingType = AllowBookingType.fromLabel(allowBookingType)
            )
        },
        activation = activation?.run {
            ActivityTransactionActivation(
                activationType = ActivityActivationType.values().find { it.label == activationType },
                identifier = identifier,
                vehicle = vehicle?.run {
                    // default is always false here, whatever the stored vehicle held.
                    Vehicle(
                        vehicleId = vehicleId,
                        vrn = vrn,
                        state = state,
                        country = country,
                        description = description,
                        default = false,
                        deleted = deleted,
                        automaticRecognition = automaticRecognition,
                        provider = provider?.run {
                            VehicleProvider(
                                identityProviderId = identityProviderId,
                                name = name,
                                description = description,
                                connected = connected,
                                connectedToUserId = connectedToUserId,
                                parkingRnPCapable = parkingRnPCapable,
                                externalService = externalService
                            )
                        }
                    )
                }
            )
        },
        info = info?.run {
            ActivityTransactionInfo(
                transactionType = ActivityTransactionType.values().find { it.label == transactionType },
                reservationNumber = reservationNumber,
                description = description
            )
        },
        profile = profile?.run {
            ActivityTransactionProfile(
                clientType = ClientType.fromValue(clientType),
                behalfOfUser = behalfOfUser,
                email = email,
                behalfOfUserId = behalfOfUserId
            )
        },
        time = time?.run {
            // Each parking action below uses this same time mapping, so any change here must be
            // made there too.
            ActivityTransactionTime(
                startLocal = startTime,
                stopLocal = expiryTime,
                timeZone = timeZone,
                startUtc = endTime,
                stopUtc = createdTime
            )
        },
        price = price?.run {
            // Only formattedAmount reaches the domain; isVatIncluded is dropped.
            ActivityTransactionPrice(formattedAmount = formattedAmount)
        },
        parkingActions = parkingActions?.map {
            ActivityTransactionAction(
                time = it.time?.run {
                    ActivityTransactionTime(
                        startLocal = startTime,
                        stopLocal = expiryTime,
                        timeZone = timeZone,
                        startUtc = endTime,
                        stopUtc = createdTime
                    )
                },
                isExtension = it.isExtension,
                id = it.id,
                note = it.note,
                prices = it.prices?.toPriceDetailBreakdowns()
            )
        },
        booking = booking?.run {
            ActivityTransactionBooking(
                isCancelled = isCancelled,
                id = id,
                cancellationDate = cancellationDate
            )
        }
    )
}
