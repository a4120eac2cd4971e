/*
 * Converts the Gson-parsed activity response into a domain ActivityInformation with three separate
 * paged sections: running parking actions, bookings and transaction history. Parking action and
 * booking items are converted by toParkingAction and toBooking from other packages. Transactions
 * are mapped field by field here into nested ActivityTransaction objects. Enum-like fields are
 * resolved from raw strings, either through fromValue/fromLabel or by matching a label across
 * values(). The function holds no state of its own, so it can be called again on the same
 * response.
 */
package com.mitavik.core.repository.activity.datasources.remote.models.responses

import com.mitavik.core.domain.models.account.ClientType
import com.mitavik.core.domain.models.activity.ActivityActivationType
import com.mitavik.core.domain.models.activity.ActivityInformation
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
import com.mitavik.core.domain.models.activity.PagedActivityBookings
import com.mitavik.core.domain.models.activity.PagedActivityRunningParkingActions
import com.mitavik.core.domain.models.activity.PagedActivityTransactions
import com.mitavik.core.domain.models.parking.AllowBookingType
import com.mitavik.core.domain.models.parking.ParkingFlowType
import com.mitavik.core.domain.models.parking.ZoneType
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.models.vehicle.VehicleProvider
import com.mitavik.core.repository.booking.datasources.remote.models.responses.toBooking
import com.mitavik.core.repository.parking.datasources.remote.models.responses.PriceDetailBreakdownResponse
import com.mitavik.core.repository.parking.datasources.remote.models.responses.toParkingAction
import com.mitavik.core.repository.parking.datasources.remote.models.responses.toPriceDetailBreakdown

/**
 * Each section is converted on its own, and a section missing from the response stays null rather
 * than becoming an empty page. hasNext is true only when both page numbers are present and
 * nextPage is greater than currentPage. For example, current 2 and next 3 gives true, while a null
 * next or next equal to current gives false.
 */
fun ActivityResponse.toActivityInformation(): ActivityInformation {
    // The sections are not filled in the same way. The parking action and booking sections turn a
    // null list into an empty list, a null currentPage into 0 and a null totalCount into 0. The
    // transaction section passes its list and currentPage through unchanged, so both can stay
    // null. Inside a transaction, every nested object and list, zone spaces included, stays null
    // when absent instead of being replaced by an empty value. In each hasNext check, the !! reads
    // come only after the && chain has tested both values for null.
    return ActivityInformation(
        pagedParkingActions = parkingActions?.let { parkingActionsResponse ->
            PagedActivityRunningParkingActions(
                parkingActions = parkingActionsResponse.parkingActions?.map { it.toParkingAction() }.orEmpty(),
                currentPage = parkingActionsResponse.currentPage ?: 0,
                hasNext = parkingActionsResponse.let { it.nextPage != null && it.currentPage != null && it.nextPage!! > it.currentPage!! }
            )
        },
        pagedBookings = bookings?.let { bookingsResponse ->
            PagedActivityBookings(
                bookings = bookingsResponse.bookings?.map { it.toBooking() }.orEmpty(),
                currentPage = bookingsResponse.currentPage ?: 0,
                hasNext = bookingsResponse.let { it.nextPage != null && it.currentPage != null && it.nextPage!! > it.currentPage!! },
                totalBookings = bookingsResponse.totalCount ?: 0
            )
        },
        pagedTransactions = transactionHistory?.let { transactionHistoryResponse ->
            PagedActivityTransactions(
                transactions = transactionHistoryResponse.transactions?.map { transaction ->
                    ActivityTransaction(
                        id = transaction.id,
                        zone = transaction.zone?.let { zoneResponse ->
                            ActivityTransactionZone(
                                description = zoneResponse.description,
                                country = zoneResponse.country,
                                location = zoneResponse.location,
                                street = zoneResponse.street,
                                city = zoneResponse.city,
                                zoneTypeId = zoneResponse.zoneTypeId,
                                spaces = zoneResponse.spaces?.map { space ->
                                    ActivityTransactionSpace(
                                        spaceNumber = space.spaceNumber,
                                        internalZoneCode = space.internalZoneCode
                                    )
                                },
                                type = ZoneType.fromValue(zoneResponse.type),
                                parkingFlowType = ParkingFlowType.fromLabel(zoneResponse.parkingFlowType),
                                allowBookingType = AllowBookingType.fromLabel(zoneResponse.allowBookingType)
                            )
                        },
                        activation = transaction.activation?.let { activationResponse ->
                            ActivityTransactionActivation(
                                activationType = ActivityActivationType.values()
                                    .find { enum -> enum.label == activationResponse.activationType },
                                identifier = activationResponse.identifier,
                                vehicle = activationResponse.vehicle?.let {
                                    // default is always false here, whatever the response holds.
                                    // The deleted and automaticRecognition values are passed
                                    // through as given, nulls included.
                                    Vehicle(
                                        vehicleId = it.vehicleId,
                                        vrn = it.vrn,
                                        state = it.state,
                                        country = it.country,
                                        description = it.description,
                                        default = false,
                                        deleted = it.deleted,
                                        automaticRecognition = it.automaticRecognition,
                                        provider = it.provider?.let { provider ->
                                            VehicleProvider(
                                                identityProviderId = provider.identityProviderId,
                                                name = provider.name,
                                                description = provider.description,
                                                connected = provider.connected,
                                                connectedToUserId = provider.connectedToUserId,
                                                parkingRnPCapable = provider.parkingRnPCapable,
                                                externalService = provider.externalService,
                                            )
                                        }
                                    )
                                }
                            )
                        },
                        info = transaction.info?.let {
                            // The transaction type is the first ActivityTransactionType constant
                            // whose label equals the raw string. A string that matches no label
                            // gives a null transactionType instead of an exception.
                            ActivityTransactionInfo(
                                transactionType = ActivityTransactionType.values()
                                    .find { enum -> enum.label == it.transactionType },
                                description = it.description,
                                reservationNumber = it.reservationNumber
                            )
                        },
                        profile = transaction.profile?.let {
                            // Only clientType is converted, through ClientType.fromValue. The
                            // email and on-behalf-of fields are copied exactly as the response
                            // holds them.
                            ActivityTransactionProfile(
                                clientType = ClientType.fromValue(it.clientType),
                                email = it.email,
                                behalfOfUser = it.behalfOfUser,
                                behalfOfUserId = it.behalfOfUserId
                            )
                        },
                        time = transaction.time?.let {
                            // The local and UTC start and stop values and the time zone are copied
                            // as they are. Nothing is parsed, checked for consistency or converted
                            // between zones here.
                            ActivityTransactionTime(
                                startLocal = it.startLocal,
                                stopLocal = it.stopLocal,
                                timeZone = it.timeZone,
                                startUtc = it.startUtc,
                                stopUtc = it.stopUtc
                            )
                        },
                        price = transaction.price?.let {
                            // Only the already formatted amount and the VAT flag are carried over,
                            // so the domain price has no numeric amount to calculate with.
                            ActivityTransactionPrice(
                                formattedAmount = it.formattedAmount,
                                isVatIncluded = it.isVatIncluded
                            )
                        },
                        parkingActions = transaction.parkingActions?.map { parkingAction ->
                            ActivityTransactionAction(
                                time = parkingAction.time?.let {
                                    // This builds the same time mapping as the transaction-level
                                    // time above, so a change to one should be made to the other
                                    // as well. A null time on a parking action stays null.
                                    ActivityTransactionTime(
                                        startLocal = it.startLocal,
                                        stopLocal = it.stopLocal,
                                        timeZone = it.timeZone,
                                        startUtc = it.startUtc,
                                        stopUtc = it.stopUtc
                                    )
                                },
                                isExtension = parkingAction.isExtension,
                                id = parkingAction.id,
                                note = parkingAction.note,
                                prices = parkingAction.prices?.map(PriceDetailBreakdownResponse::toPriceDetailBreakdown)
                            )
                        },
                        booking = transaction.booking?.let {
                            // The booking id and cancellationDate stay raw strings, and
                            // isCancelled may be null when the response leaves it out.
                            ActivityTransactionBooking(
                                isCancelled = it.isCancelled,
                                id = it.id,
                                cancellationDate = it.cancellationDate
                            )
                        }
                    )
                },
                currentPage = transactionHistoryResponse.currentPage,
                hasNext =  transactionHistoryResponse.let {
                    // This uses the same page rule as the other sections, but with the transaction
                    // currentPage left un-defaulted. For example, currentPage null with nextPage 4
                    // gives currentPage null and hasNext false.
                    it.nextPage != null && it.currentPage != null && it.nextPage!! > it.currentPage!!
                }
            )
        }
    )
}
