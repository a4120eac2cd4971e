package com.mitavik.parking.ui.model

import com.mitavik.core.domain.models.parking.OpeningHour
import com.mitavik.core.domain.models.parking.OpeningHourCategory
import com.mitavik.core.domain.models.parking.OpeningHours
import com.mitavik.core.domain.models.parking.ParkingPaymentOptions
import com.mitavik.core.domain.models.parking.ParkingProbability
import com.mitavik.core.domain.models.parking.ParkingZoneInformation
import com.mitavik.core.domain.models.parking.Tariff
import com.mitavik.core.domain.models.parking.TariffInfo
import com.mitavik.core.domain.models.parking.Tariffs
import com.mitavik.core.domain.models.parking.TimePrice
import com.mitavik.core.domain.models.parking.Zone
import com.mitavik.core.domain.models.parking.ZoneInfo
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.service.ServiceUsageInfo
import com.mitavik.core.domain.models.service.ServiceUsageInfoLink
import com.mitavik.core.presentation.models.parking.toCoordinate
import com.mitavik.core.utils.parseUtcDate

/**
 * Rebuilds the domain Service from its parcelable form. Fields that the parcelable does not carry
 * come back as null: ParkingProbability.coordinate, accessCode, bookingArea, and the ZoneInfo
 * numberOfSpace, messages, inAppTariffInfo, numberOfActivations, allowReservations and
 * timeZoneStandardName. A Service sent through a parcel therefore loses those values. Nullable sections
 * stay null rather than turning empty, and list fields are mapped one element at a time, keeping
 * their order.
 */
internal fun ServiceParcelable.toService(): Service = Service(
    name = name,
    description = description,
    price = price,
    type = type,
    status = status,
    serviceUsageInfoList = serviceUsageInfoList.map { serviceUsageInfoParcelable ->
        ServiceUsageInfo(
            type = serviceUsageInfoParcelable.type,
            description = serviceUsageInfoParcelable.description,
            link = serviceUsageInfoParcelable.link?.let { serviceUsageInfoLinkParcelable ->
                ServiceUsageInfoLink(
                    uriString = serviceUsageInfoLinkParcelable.uriString
                )
            }
        )
    },
    parkingProbabilities = parkingProbabilities.map { parkingProbabilityParcelable ->
        ParkingProbability(
            type = parkingProbabilityParcelable.type,
            title = parkingProbabilityParcelable.title,
            description = parkingProbabilityParcelable.description,
            coordinate = null
        )
    },
    info = info,
    openingHours = openingHours?.let {
        // Opening hours are mapped two levels deep: each category becomes an OpeningHourCategory,
        // and each of its entries becomes an OpeningHour keeping label, time and
        // currentlyApplicable. infoLines is assigned as it stands. For example, a parcelable with
        // two categories holding three entries and zero entries gives two categories, the second
        // with an empty entries list rather than null. A null openingHours yields null, not an
        // empty OpeningHours.
        OpeningHours(
            categories = it.categories.map { openingHourCategoryParcelable ->
                OpeningHourCategory(
                    type = openingHourCategoryParcelable.type,
                    title = openingHourCategoryParcelable.title,
                    entries = openingHourCategoryParcelable.entries.map { openingHourEntryParcelable ->
                        OpeningHour(
                            label = openingHourEntryParcelable.label,
                            time = openingHourEntryParcelable.time,
                            currentlyApplicable = openingHourEntryParcelable
                                .currentlyApplicable
                        )
                    }
                )
            },
            infoLines = it.infoLines
        )
    },
    tariffs = tariffs?.let {
        // Inside TariffInfo the first two arguments are passed by position, so they rely on the
        // parameter order of TariffInfo's constructor: day first, then the list of TimePrice. Only
        // currentlyApplicable is named. Each time price keeps its own time and price, and the list
        // order is kept. For example, an entry with three timePrices becomes a TariffInfo with
        // three TimePrice objects in the same order.
        Tariffs(
            entries = it.entries.map { tariffInfoParcelable ->
                TariffInfo(
                    tariffInfoParcelable.day,
                    tariffInfoParcelable.timePrices.map { parcelable ->
                        TimePrice(
                            time = parcelable.time,
                            price = parcelable.price
                        )
                    },
                    currentlyApplicable = tariffInfoParcelable.currentlyApplicable
                )
            },
            infoLines = it.infoLines
        )
    },
    instructions = instructions?.map {
        // instructions is a nullable list. Null stays null and an empty list stays empty. Each
        // element is converted on its own by toInstruction, in the same order.
        it.toInstruction()
    },
    zone = serviceZone?.let {
        // A null serviceZone makes the whole zone null. Inside this block, zoneInfo and parkInfo
        // are each optional on their own.
        Zone(
            zoneId = it.zoneId,
            internalZoneCode = it.internalZoneCode,
            signageCode = it.signageCode,
            locationName = it.locationName,
            zoneInfo = it.zoneInfo?.let { zoneInfoParcelable ->
                ZoneInfo(
                    numberOfSpace = null,
                    messages = null,
                    messageTemplates = zoneInfoParcelable.messageTemplates,
                    inAppTariffInfo = null,
                    coordinate = zoneInfoParcelable.coordinate.toCoordinate(),
                    numberOfActivations = null,
                    tariffInfoLines = zoneInfoParcelable.tariffInfoLines,
                    allowReservations = null,
                    timeZoneStandardName = null,
                    nowLocal = zoneInfoParcelable.nowLocal,
                    nowUtc = zoneInfoParcelable.nowUtc,
                    tariffInfo = zoneInfoParcelable.tariffInfo
                )
            },
            parkInfo = it.parkInfo?.let {
                // This inner it shadows the outer serviceZone it, so within this block it means
                // parkInfo. A serviceZone field read here would come from the wrong object.
                // paymentOptions is read without a null check, so the three wallet, PayPal and
                // telecom flags are copied straight into a new ParkingPaymentOptions. The two
                // stop-time strings go to parseUtcDate only when they are present, and a null
                // value stays null without the parser being called.
                ParkingZoneInformation(
                    isStartDuration = it.isStartDuration,
                    isParkingAllowed = it.isParkingAllowed,
                    parkingNotAllowedReason = it.parkingNotAllowedReason,
                    isPayBySpace = it.isPayBySpace,
                    parkingPaymentOptions = ParkingPaymentOptions(
                        walletAccepted = it.paymentOptions
                            .walletAccepted,
                        paypalAccepted = it.paymentOptions.paypalAccepted,
                        telecomProviderAccepted = it.paymentOptions
                            .telecomProviderAccepted
                    ),
                    isCardRequired = it.isCardRequired,
                    maxStopTimeLocal = it.maxStopTimeLocal?.let(::parseUtcDate),
                    maxStopTimeUtc = it.maxStopTimeUtc?.let(::parseUtcDate),
                    isTouristTaxZone = it.isTouristTaxZone,
                    isCvcRequired = it.isCvcRequired,
                    canMoveStopTime = it.canMoveStopTime,
                    counter = it.counter,
                    allowGeoFencing = it.allowGeoFencing,
                    isTonnageZone = it.isTonnageZone,
                    timeBlocks = it.timeBlocks
                )
            },
            zoneType = it.serviceZoneType,
            isAvailable = it.isAvailable,
            countryCode = it.countryCode,
            isStickerRequired = it.isStickerRequired,
            distance = it.distance,
            tariffs = it.tariffs.map { tariffParcelable ->
                Tariff(
                    pricePerUnit = tariffParcelable.pricePerUnit,
                    initPrice = tariffParcelable.initPrice,
                    minDurationValue = tariffParcelable.minDurationValue,
                    maxDurationValue = tariffParcelable.maxDurationValue,
                    startPaidParkingTime = tariffParcelable.startPaidParkingTime,
                    endPaidParkingTime = tariffParcelable.endPaidParkingTime,
                    durationUnit = tariffParcelable.durationUnit,
                    useInfo = tariffParcelable.useInfo,
                    type = tariffParcelable.type,
                    priceTypeUnit = tariffParcelable.priceTypeUnit,
                    priceSymbol = tariffParcelable.priceSymbol,
                    formattedPricePerUnit = tariffParcelable.formattedPricePerUnit,
                    availability = tariffParcelable.availability,
                    eligibilityProfile = tariffParcelable.eligibilityProfile,
                    title = tariffParcelable.title,
                    note = tariffParcelable.note,
                    infoLines = tariffParcelable.infoLines,
                    timeBlocks = tariffParcelable.timeBlocks,
                    eligibleVehicles = tariffParcelable.eligibleVehicles
                )
            },
            parkingFlowType = it.parkingFlowType,
            allowBookingType = it.allowBookingType,
            accessMethodTypes = it.accessMethodTypes,
            gpsPoints = it.gpsPoints.map { parcelable ->
                parcelable.toGpsPoint()
            }
        )
    },
    bookingZone = bookingZone?.toDomain(),
    geocoderPoint = geocoderPoint?.toGpsPoint(),
    images = images.map { imageParcelable ->
        imageParcelable.toZoneImage()
    },
    accessCode = null,
    supplierName = supplierName,
    bookingArea = null,
    onlineBookingUrl = onlineBookingUrl
)
