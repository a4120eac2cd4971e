/*
 * Models one parking service as shown to the user: descriptive text, type, status, optional zone,
 * access code, booking data and images. The computed properties derive display values and flags
 * from these fields, mostly by reading through the nullable zone. Each falls back to false or null
 * when the zone or the field it needs is absent.
 */
package com.mitavik.core.domain.models.service

import com.mitavik.core.domain.models.booking.BookingArea
import com.mitavik.core.domain.models.booking.zone.BookingZoneInfoModel
import com.mitavik.core.domain.models.image.ZoneImage
import com.mitavik.core.domain.models.instructions.Instruction
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.parking.AccessCode
import com.mitavik.core.domain.models.parking.GpsPoint
import com.mitavik.core.domain.models.parking.OpeningHours
import com.mitavik.core.domain.models.parking.ParkingFlowType
import com.mitavik.core.domain.models.parking.ParkingProbability
import com.mitavik.core.domain.models.parking.Tariff
import com.mitavik.core.domain.models.parking.Tariffs
import com.mitavik.core.domain.models.parking.Zone
import com.mitavik.core.domain.models.parking.ZoneInfo

data class Service(
    val name: String,
    val description: String,
    val price: String?,
    val type: ServiceType,
    val status: ServiceStatus,
    val serviceUsageInfoList: List<ServiceUsageInfo> = emptyList(),
    val parkingProbabilities: List<ParkingProbability> = emptyList(),
    val info: List<String>,
    val openingHours: OpeningHours? = null,
    val tariffs: Tariffs? = null,
    val instructions: List<Instruction>? = null,
    val zone: Zone?,
    val accessCode: AccessCode?,
    val supplierName: String? = null,
    val bookingArea: BookingArea?,
    val bookingZone: BookingZoneInfoModel? = null,
    val geocoderPoint: GpsPoint? = null,
    val images: List<ZoneImage> = emptyList(),
    val onlineBookingUrl: String? = null,
) {
    /**
     * Blank strings count as no URL, not only null.
     */
    val hasOnlineBookingUrl: Boolean
        get() = !onlineBookingUrl.isNullOrBlank()
    val isStartStopMovableStop: Boolean
        get() = zone?.parkingFlowType == ParkingFlowType.StartStopMovableStop
    /**
     * False when there is no zone or the zone has no flow type.
     */
    val isParkingFlowTypeSupported: Boolean
        get() = zone?.parkingFlowType?.isSupported() ?: false
    val hasPaymentOptionsEnabled: Boolean
        get() = zone?.parkInfo?.parkingPaymentOptions?.telecomProviderAccepted ?: false
    val isOffStreetOrPriraRex: Boolean
        get() =
            type == ServiceType.PriraRexParking ||
                type == ServiceType.OffStreetParking
    /**
     * Requires an off-street or PriraRex type, so an OnStreetParking service with status
     * GarageIsClosed is not counted as unavailable.
     */
    val isGarageUnavailable: Boolean
        get() =
            isOffStreetOrPriraRex &&
                (status == ServiceStatus.GarageIsClosed || status == ServiceStatus.GarageIsSuspended)
    val isOnStreetOrDayCard: Boolean
        get() =
            type == ServiceType.OnStreetParking ||
                type == ServiceType.DayCardParking
    /**
     * Undefined and both garage statuses count as inactive.
     */
    val isActiveStatus: Boolean get() =
        status == ServiceStatus.Active ||
        status == ServiceStatus.ParkingSpacesAvailable ||
        status == ServiceStatus.ParkingSpacesNotAvailable
    /**
     * Prefers the geocoded street and uses description when there is no point or no street.
     */
    val displayDescription: String
        get() = geocoderPoint?.street ?: description

    /**
     * Only the zone's first GPS point is checked; it falls back to the zone info coordinate when
     * the list is missing or empty or that point has no coordinate.
     */
    val coordinate: Coordinate?
        get() =
            zone?.gpsPoints?.firstOrNull()?.coordinate ?: zone?.zoneInfo?.coordinate

    val zoneInfo: ZoneInfo?
        get() = zone?.zoneInfo
    /**
     * Reads the zone's tariffs, not this class's own tariffs property.
     */
    val firstTariff: Tariff?
        get() = zone?.tariffs?.firstOrNull()
    /**
     * Uses isNullOrEmpty, so a whitespace-only code counts as present, unlike the blank check on
     * the booking URL.
     */
    val hasAccessCode: Boolean
        get() = !accessCode?.value.isNullOrEmpty()

    /**
     * True only if some zone tariff lists an eligible vehicle whose id equals vehicleId; a missing
     * zone, tariff list or eligible list gives false, and a null vehicleId matches only ids equal
     * to null.
     */
    fun hasTariffForVehicle(vehicleId: Long?): Boolean =
        zone?.tariffs?.any { tariff ->
            tariff.eligibleVehicles?.any { eligibleVehicle ->
                eligibleVehicle.vehicleId == vehicleId
            } == true
        } == true
}
