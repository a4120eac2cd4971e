/*
 * Converts a network ZoneResponse into the domain Zone. Tariffs, zone info, parking rules, zone
 * group and tariff summary are each built into local values first, then passed by position to the
 * Zone constructor. Nested time blocks go through toZoneTimeBlock. Missing numbers, strings and
 * flags mostly fall back to 0, empty strings or false, and labels that match no enum entry become
 * Undefined. The parking counter is the exception: an unknown counter label throws instead of
 * defaulting.
 */
package com.mitavik.core.repository.parking.datasources.remote.models.responses

import com.mitavik.core.domain.models.general.InAppUrl
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.parking.AccessMethodType
import com.mitavik.core.domain.models.parking.AllowBookingType
import com.mitavik.core.domain.models.parking.EligibleVehicle
import com.mitavik.core.domain.models.parking.GpsPosition
import com.mitavik.core.domain.models.parking.MessageTemplate
import com.mitavik.core.domain.models.parking.MessageType
import com.mitavik.core.domain.models.parking.ParkingFlowType
import com.mitavik.core.domain.models.parking.ParkingPaymentOptions
import com.mitavik.core.domain.models.parking.ParkingZoneInformation
import com.mitavik.core.domain.models.parking.Tariff
import com.mitavik.core.domain.models.parking.TariffSummary
import com.mitavik.core.domain.models.parking.Zone
import com.mitavik.core.domain.models.parking.ZoneGroup
import com.mitavik.core.domain.models.parking.ZoneInfo
import com.mitavik.core.domain.models.parking.ZoneTariffInfoDurationType
import com.mitavik.core.domain.models.parking.ZoneType
import com.mitavik.core.domain.models.time.TimeCounterType
import com.mitavik.core.utils.parseDateTime
import com.mitavik.core.utils.parseUtcDate

/**
 * The local vals below shadow receiver properties of the same name, so later references such as
 * tariffs, zoneInfo, parkInfo, typeId, zoneGroup and tariffSummary in the return expression mean
 * the converted values.
 */
internal fun ZoneResponse.toZone(): Zone {
    // Shares its name with the receiver's tariffs property, which is why the loop reads
    // this.tariffs explicitly. A null tariff list leaves this empty.
    val tariffs = ArrayList<Tariff>()
    this.tariffs?.forEach { tariffResponse ->
        val price = tariffResponse.pricePerUnit ?: 0
        val initPrice = tariffResponse.initPrice ?: 0
        val type = tariffResponse.type
        val typeUnit = tariffResponse.priceTypeUnit ?: ""
        val priceSymbol = tariffResponse.priceSymbol ?: ""
        val formattedPrice = tariffResponse.formattedPricePerUnit ?: ""
        val durationType = tariffResponse.durationUnit
        // Compares the raw duration unit with each entry's label. A null or unknown unit maps to
        // Undefined instead of failing.
        val durationTypeUnit = ZoneTariffInfoDurationType.values().find { it.label == durationType }
            ?: ZoneTariffInfoDurationType.Undefined
        val minAllowedDuration = tariffResponse.minDurationValue ?: 0
        val maxAllowedDuration = tariffResponse.maxDurationValue ?: 0
        val startPaidParkingTime = tariffResponse.startPaidParkingTime ?: 0
        val endPaidParkingTime = tariffResponse.endPaidParkingTime ?: 0
        val useInfo = tariffResponse.useInfo
        val availability = tariffResponse.availability
        val eligibilityProfile = tariffResponse.eligibilityProfile

        tariffs.add(
            Tariff(
                pricePerUnit = price,
                initPrice = initPrice,
                minDurationValue = minAllowedDuration,
                maxDurationValue = maxAllowedDuration,
                startPaidParkingTime = startPaidParkingTime,
                endPaidParkingTime = endPaidParkingTime,
                durationUnit = durationTypeUnit,
                useInfo = useInfo,
                type = type,
                priceTypeUnit = typeUnit,
                priceSymbol = priceSymbol,
                formattedPricePerUnit = formattedPrice,
                availability = availability,
                eligibilityProfile = eligibilityProfile,
                title = tariffResponse.title,
                note = tariffResponse.note,
                infoLines = tariffResponse.infoLines,
                timeBlocks = tariffResponse.timeBlocks?.map { it.toZoneTimeBlock() } ?: emptyList(),
                eligibleVehicles = tariffResponse.eligibleVehicles?.map {
                    // Unlike timeBlocks above, which falls back to emptyList, a null
                    // eligibleVehicles list stays null.
                    EligibleVehicle(it.vehicleId, it.vrn)
                }
            )
        )
    }

    // A missing zoneInfo stays null. When it is present, both the typed messageList and the raw
    // messages field are carried over.
    val zoneInfo = zoneInfo?.let {
        // messageList is mapped without a null check. A message type that matches no entry becomes
        // MessageType.Undefined.
        val messages = it.messageList.map { template ->
            MessageTemplate(
                template.template,
                MessageType.values().find { it.type == template.messageType } ?: MessageType.Undefined
            )
        }
        // Arguments are positional, so their order must follow the ZoneInfo constructor. Latitude
        // and longitude are merged into one Coordinate.
        ZoneInfo(
            it.numberOfSpace,
            it.tariffInfo,
            messages,
            it.messages,
            Coordinate(it.latitude, it.longitude),
            it.inAppTariffInfo?.let { inAppUrl ->
                InAppUrl(inAppUrl.url)
            },
            it.tariffInfoLines,
            it.numberOfActivations,
            it.allowReservations,
            it.nowLocal,
            it.nowUtc,
            it.timeZoneStandardName
        )
    }

    val parkInfo = parkInfo?.let {
        // counter is the one strict field here. If its label matches no TimeCounterType, an
        // IllegalArgumentException escapes from toZone and the whole conversion fails. Null stop
        // times stay null rather than being parsed.
        ParkingZoneInformation(
            isStartDuration = it.isStartDuration,
            isParkingAllowed = it.isParkingAllowed,
            parkingNotAllowedReason = it.parkingNotAllowedReason,
            isPayBySpace = it.isPayBySpace,
            parkingPaymentOptions = it.paymentOptions?.let {
                // Each null flag becomes false. A missing paymentOptions object yields all three
                // methods false, so parkingPaymentOptions is never null.
                ParkingPaymentOptions(
                    walletAccepted = it.walletAccepted ?: false,
                    paypalAccepted = it.paypalAccepted ?: false,
                    telecomProviderAccepted = it.telecomProviderAccepted ?: false
                )
            } ?: ParkingPaymentOptions(
                walletAccepted = false,
                paypalAccepted = false,
                telecomProviderAccepted = false
            ),
            isCardRequired = it.isCardRequired,
            maxStopTimeUtc = it.maxStopTimeUtc?.let { parseUtcDate(it) },
            maxStopTimeLocal = it.maxStopTimeLocal?.let { parseDateTime(it) },
            isTouristTaxZone = it.isTouristTaxZone,
            isCvcRequired = it.isCvcRequired,
            canMoveStopTime = it.canMoveStopTime,
            counter = TimeCounterType.values().firstOrNull { timeCounter -> timeCounter.label == it.counter } ?: throw IllegalArgumentException(),
            allowGeoFencing = it.allowGeoFencing,
            isTonnageZone = it.isTonnageZone,
            timeBlocks = it.timeBlocks?.map { it.toZoneTimeBlock() } ?: emptyList()
        )
    }

    // Captures the raw type code before the next line shadows typeId with the ZoneType decoded by
    // fromCode. Zone receives both the raw code and the decoded type.
    val zoneTypeId = typeId
    val typeId = ZoneType.fromCode(zoneTypeId)

    // A group without gps gets a null GpsPosition, while the remaining fields are copied as they
    // are.
    val zoneGroup = zoneGroup?.let {
        ZoneGroup(
            it.zoneGroupId,
            it.supplierId,
            it.gps?.let {
                GpsPosition(it.lat, it.lon)
            },
            it.name,
            it.description,
            it.numberOfZonesInGroup,
            it.numberOfZonesInUse
        )
    }

    // Only useTextTariff is carried over from the response summary.
    val tariffSummary = tariffSummary?.let {
        TariffSummary(useTextTariff = it.useTextTariff)
    }

    // Arguments must stay in Zone's constructor order. Flow and booking labels are decoded with
    // fromLabel, and access methods are decoded one by one. Missing gps points become an empty
    // list, and a missing findAndParkEnabled becomes false.
    return Zone(
        zoneId,
        internalZoneCode,
        signageCode,
        locationName,
        zoneInfo,
        zoneCodePrefix,
        parkInfo,
        city,
        locationCode,
        typeId,
        zoneTypeId,
        zoneGroup,
        isAvailable,
        countryCode,
        isStickerRequired,
        areaKml,
        tariffSummary,
        tariffs,
        supplierId,
        ParkingFlowType.fromLabel(parkingFlowType),
        AllowBookingType.fromLabel(allowBookingType),
        accessMethodTypes.map { AccessMethodType.fromLabel(it) },
        distance,
        gpsPoints?.map { it.toGpsPoint() }.orEmpty(),
        locationAddress?.toLocationAddress(),
        findAndParkEnabled ?: false
    )
}
