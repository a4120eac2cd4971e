/*
 * Converts a Gson-parsed ServiceResponse into the domain Service in one expression. Raw strings
 * for service type, status, usage info type, parking probability type and opening time type are
 * matched against each enum's label. When nothing matches, the value falls back to Undefined, or
 * to General for opening times. Missing usage info, parking probabilities, info and images become
 * empty lists. Missing opening hours, tariffs, instructions and nested objects stay null. Zone,
 * booking, geocoder and image parts go to mappers from the parking, booking and images packages.
 */
package com.mitavik.core.repository.service.datasources.remote.models.responses

import com.mitavik.core.domain.models.instructions.Instruction
import com.mitavik.core.domain.models.instructions.InstructionType
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.parking.AccessCode
import com.mitavik.core.domain.models.parking.OpeningHour
import com.mitavik.core.domain.models.parking.OpeningHourCategory
import com.mitavik.core.domain.models.parking.OpeningHours
import com.mitavik.core.domain.models.parking.OpeningTimeType
import com.mitavik.core.domain.models.parking.ParkingProbability
import com.mitavik.core.domain.models.parking.ParkingProbabilityType
import com.mitavik.core.domain.models.parking.TariffInfo
import com.mitavik.core.domain.models.parking.Tariffs
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.service.ServiceStatus
import com.mitavik.core.domain.models.service.ServiceType
import com.mitavik.core.domain.models.service.ServiceUsageInfo
import com.mitavik.core.domain.models.service.ServiceUsageInfoLink
import com.mitavik.core.domain.models.service.ServiceUsageInfoType
import com.mitavik.core.repository.booking.datasources.remote.models.responses.toBookingArea
import com.mitavik.core.repository.booking.datasources.remote.models.responses.toBookingZoneInfoModel
import com.mitavik.core.repository.images.datasources.models.responses.toZoneImages
import com.mitavik.core.repository.parking.datasources.remote.models.responses.toGpsPoint
import com.mitavik.core.repository.parking.datasources.remote.models.responses.toZone

/**
 * Type lookup takes the first enum entry whose label equals the raw string, so with duplicate
 * labels the earlier entry wins. Status is matched only against the five entries listed here: a
 * status such as "unknown", or any label not in this list, yields ServiceStatus.Undefined, so a
 * newly supported status must be added to this list as well as to the enum.
 */
internal fun ServiceResponse.toService() = Service(
    name = name,
    description = description,
    price = price,
    type = ServiceType.values().firstOrNull { it.label == type } ?: ServiceType.Undefined,
    status = listOf(
        ServiceStatus.Active,
        ServiceStatus.GarageIsClosed,
        ServiceStatus.GarageIsSuspended,
        ServiceStatus.ParkingSpacesAvailable,
        ServiceStatus.ParkingSpacesNotAvailable
    ).firstOrNull { it.label == status } ?: ServiceStatus.Undefined,
    serviceUsageInfoList = serviceUsageInfoList?.map {
        // Builds one usage info per response item; the link is wrapped in ServiceUsageInfoLink
        // only when present and otherwise stays null.
        ServiceUsageInfo(
            type = ServiceUsageInfoType.values().firstOrNull { type -> type.label == it.type }
                ?: ServiceUsageInfoType.Undefined,
            description = it.description,
            link = it.link?.let { url -> ServiceUsageInfoLink(uriString = url) }
        )
    } ?: emptyList(),
    parkingProbabilities = parkingProbabilityInfo?.parkingProbabilities?.map {
        // The response's displayType becomes the title, and the type falls back to
        // ParkingProbabilityType.Undefined when no label matches.
        ParkingProbability(
            type = ParkingProbabilityType.values().firstOrNull { type -> type.label == it.type }
                ?: ParkingProbabilityType.Undefined,
            title = it.displayType,
            description = it.description,
            coordinate = when {
                // A coordinate is built only when both latitude and longitude are present. With
                // either one missing, for example latitude set and longitude null, the probability
                // has no coordinate. The !! calls below depend on this branch coming first.
                it.latitude == null || it.longitude == null -> null
                else -> Coordinate(
                    latitude = it.latitude!!.toDouble(),
                    longitude = it.longitude!!.toDouble()
                )
            }
        )
    } ?: emptyList(),
    info = info ?: emptyList(),
    openingHours = openingTimeInfo?.let { openingTimeInfoResponse ->
        OpeningHours(
            categories = openingTimeInfoResponse.openingTimes?.map { openingTimeResponse ->
                OpeningHourCategory(
                    type = OpeningTimeType.values()
                        .firstOrNull { openingTimeType -> openingTimeType.label == (openingTimeResponse.type ?: "") }
                        ?: OpeningTimeType.General,
                    title = openingTimeResponse.title ?: "",
                    entries = openingTimeResponse.dayTimes.map {
                        // Each day entry copies day, time and currentlyApplicable as received. A
                        // category whose type is null is compared as an empty string and, like an
                        // unmatched type, becomes OpeningTimeType.General; a null title becomes an
                        // empty string.
                        OpeningHour(
                            label = it.day,
                            time = it.time,
                            currentlyApplicable = it.currentlyApplicable
                        )
                    }
                )
            } ?: listOf(),
            infoLines = openingTimeInfoResponse.infoLines ?: listOf()
        )
    },
    tariffs = serviceTariffsInfo?.let { tariffsInfoResponse ->
        Tariffs(
            entries = tariffsInfoResponse.serviceTariffs.map {
                // Each time price with a null time gets "" instead.
                TariffInfo(
                    day = it.day,
                    timePrices = it.timePrices.map { timePriceResponse -> timePriceResponse.toTimePrice() },
                    currentlyApplicable = it.currentlyApplicable
                )
            },
            infoLines = tariffsInfoResponse.infoLines
        )
    },
    instructions = instructions?.map {
        // Instructions stay null when absent instead of becoming an empty list, and each type is
        // resolved by InstructionType.fromType. The tariff entries above copy serviceTariffs and
        // infoLines as received and map each time price through toTimePrice.
        Instruction(
            title = it.title,
            content = it.content,
            type = InstructionType.fromType(it.type)
        )
    },
    zone = zone?.toZone(),
    accessCode = accessCode?.let { AccessCode(it.value) },
    supplierName = supplierName,
    bookingArea = bookingArea?.toBookingArea(),
    bookingZone = bookingZone?.toBookingZoneInfoModel(),
    geocoderPoint = geocoderPoint?.toGpsPoint(),
    images = images?.toZoneImages()?: emptyList(),
    onlineBookingUrl = onlineBookingUrl
)
