/*
 * Carries one parking service's details between Android components by flattening them into a
 * Parcel and rebuilding them on the other side. fromService copies the domain Service tree into
 * matching parcelable wrappers. writeToParcel then writes every field in a fixed order, and
 * CREATOR.createFromParcel reads them back in that same order. Lists are written as a count
 * followed by their elements. Nullable nested objects are preceded by an int flag, 0 for absent
 * and 1 for present. Writer and reader share no state beyond the Parcel, so the byte order the two
 * methods agree on is the whole contract.
 */
package com.mitavik.parking.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.models.service.ServiceStatus
import com.mitavik.core.domain.models.service.ServiceType
import com.mitavik.core.presentation.models.parking.CoordinateParcelable
import com.mitavik.core.utils.formatDateTime
import com.mitavik.core.utils.formatUtcDateTime
import com.mitavik.parking.ui.model.booking.parcelable.BookingZoneInfoParcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Each nullable property here is encoded with a presence flag or a nullable string, and each
 * non-null list is encoded with a count prefix only; changing a property's nullability means
 * changing both writeToParcel and createFromParcel.
 */
data class ServiceParcelable(
    val name: String,
    val description: String,
    val price: String?,
    val type: ServiceType,
    val status: ServiceStatus,
    val serviceUsageInfoList: List<ServiceUsageInfoParcelable>,
    val parkingProbabilities: List<ParkingProbabilityParcelable>,
    val info: List<String>,
    val openingHours: OpeningHoursParcelable?,
    val tariffs: TariffsParcelable?,
    val instructions: List<InstructionParcelable>?,
    val serviceZone: ServiceZoneParcelable?,
    val bookingZone: BookingZoneInfoParcelable?,
    val geocoderPoint: GpsPointParcelable?,
    val images: List<ZoneImageParcelable>,
    val supplierName: String?,
    val onlineBookingUrl: String?
) : Parcelable {

    /**
     * Returning 0 declares no special contents such as file descriptors in the flattened data.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes fields strictly in declaration order, and createFromParcel reads in exactly this
     * order; inserting, removing or reordering a write without the matching read shifts every
     * later read onto the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        // writeString accepts null and readString returns null for it, so the nullable price needs
        // no separate presence flag.
        parcel.writeString(price)
        // Enums travel as their constant names, and the reader rebuilds them with valueOf, which
        // throws IllegalArgumentException for a name with no matching constant.
        parcel.writeString(type.name)
        parcel.writeString(status.name)
        // The count comes first so the reader knows how many element records follow; for two usage
        // entries the parcel holds 2 and then two records, each written by the element itself.
        parcel.writeInt(serviceUsageInfoList.size)
        serviceUsageInfoList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(parkingProbabilities.size)
        parkingProbabilities.forEach { it.writeToParcel(parcel, flags) }
        // writeStringList stores the whole list, and createStringArrayList on the reading side
        // returns it as an ArrayList.
        parcel.writeStringList(info)

        // Presence flag: 0 alone means null, while 1 is followed by the object's own data; the
        // reader tests only for 0, so any other flag value is read as present.
        if (openingHours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            openingHours.writeToParcel(parcel, flags)
        }

        if (tariffs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            tariffs.writeToParcel(parcel, flags)
        }

        // Instructions get both a flag and a count, which keeps null distinct from an empty list:
        // null writes 0, empty writes 1 then 0, and three items write 1, 3, then three records.
        if (instructions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(instructions.size)
            instructions.forEach { it.writeToParcel(parcel, flags) }
        }

        if (serviceZone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            serviceZone.writeToParcel(parcel, flags)
        }

        if (bookingZone == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bookingZone.writeToParcel(parcel, flags)
        }

        if (geocoderPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            geocoderPoint.writeToParcel(parcel, flags)
        }

        // Images cannot be null, so only the count is written, with no flag in front of it.
        parcel.writeInt(images.size)
        images.forEach { it.writeToParcel(parcel, flags) }

        // The two trailing nullable strings rely on writeString's null handling, as price does,
        // and are the last values read back.
        parcel.writeString(supplierName)
        parcel.writeString(onlineBookingUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceParcelable> {
            override fun createFromParcel(parcel: Parcel): ServiceParcelable {
                val name = parcel.readString()
                val description = parcel.readString()
                val price = parcel.readString()
                // The not-null assertion holds for parcels made by writeToParcel, because type and
                // status are always written as non-null names.
                val type = ServiceType.valueOf(parcel.readString()!!)
                val status = ServiceStatus.valueOf(parcel.readString()!!)

                val serviceUsageInfoSize = parcel.readInt()
                val serviceUsageInfoList = mutableListOf<ServiceUsageInfoParcelable>()
                repeat(serviceUsageInfoSize) {
                    // Some element types are read through a handwritten CREATOR and others through
                    // kotlinx.parcelize's parcelableCreator lookup; either way, each element must
                    // consume exactly the bytes its own writeToParcel produced, or the reads that
                    // follow misalign.
                    serviceUsageInfoList.add(ServiceUsageInfoParcelable.CREATOR.createFromParcel(parcel))
                }

                val parkingProbabilitiesSize = parcel.readInt()
                val parkingProbabilities = mutableListOf<ParkingProbabilityParcelable>()
                repeat(parkingProbabilitiesSize) {
                    parkingProbabilities.add(parcelableCreator<ParkingProbabilityParcelable>().createFromParcel(parcel))
                }
                // The string list is read at the position where writeStringList placed it, between
                // the probabilities and the openingHours flag.
                val info = parcel.createStringArrayList()

                // Mirrors the writer's flag: 0 gives null, and anything else means the object's
                // data follows.
                val openingHours = if (parcel.readInt() == 0) {
                    null
                } else {
                    OpeningHoursParcelable.CREATOR.createFromParcel(parcel)
                }

                val tariffs = if (parcel.readInt() == 0) {
                    null
                } else {
                    TariffsParcelable.CREATOR.createFromParcel(parcel)
                }

                // Checking the flag before the count turns a written 0 back into null and a
                // written 1, 0 back into an empty list, keeping the distinction the writer made.
                val instructions = if (parcel.readInt() == 0) {
                    null
                } else {
                    val instructionsSize = parcel.readInt()
                    val instructionList = mutableListOf<InstructionParcelable>()
                    repeat(instructionsSize) {
                        instructionList.add(parcelableCreator<InstructionParcelable>().createFromParcel(parcel))
                    }
                    instructionList
                }

                // serviceZone, bookingZone and geocoderPoint follow in the same order as their
                // writes, each behind its own presence flag.
                val serviceZone = if (parcel.readInt() == 0) {
                    null
                } else {
                    ServiceZoneParcelable.CREATOR.createFromParcel(parcel)
                }

                val bookingZone = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<BookingZoneInfoParcelable>().createFromParcel(parcel)
                }

                val geocoderPoint = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<GpsPointParcelable>().createFromParcel(parcel)
                }

                // Images carry a count with no flag, so this read must come right after the
                // geocoderPoint block, as the write did.
                val imagesSize = parcel.readInt()
                val images = mutableListOf<ZoneImageParcelable>()
                repeat(imagesSize) {
                    images.add(ZoneImageParcelable.CREATOR.createFromParcel(parcel))
                }

                // The nullable strings come back as null wherever null was written, so no flag
                // handling is needed here.
                val supplierName = parcel.readString()
                val onlineBookingUrl = parcel.readString()

                // name, description and info are asserted non-null because writeToParcel wrote
                // them from non-null properties; a parcel built any other way could make these
                // assertions throw.
                return ServiceParcelable(
                    name = name!!,
                    description = description!!,
                    price = price,
                    type = type,
                    status = status,
                    serviceUsageInfoList = serviceUsageInfoList,
                    parkingProbabilities = parkingProbabilities,
                    info = info!!,
                    openingHours = openingHours,
                    tariffs = tariffs,
                    instructions = instructions,
                    serviceZone = serviceZone,
                    bookingZone = bookingZone,
                    geocoderPoint = geocoderPoint,
                    images = images,
                    supplierName = supplierName,
                    onlineBookingUrl = onlineBookingUrl
                )
            }

            // newArray lets the framework allocate typed arrays; the slots start as null until
            // they are filled.
            override fun newArray(size: Int): Array<ServiceParcelable?> = arrayOfNulls(size)
        }

        /**
         * Builds the parcelable tree from the domain Service field by field, and each nullable
         * nested object passes through ?.let, so a null source stays null. Inside the zone, a null
         * tariff list becomes an empty list and a null tariff infoLines becomes empty. The park
         * info's UTC stop time is always formatted to a string, while the local stop time is
         * formatted only when present. Instructions, booking zone, GPS points and images are
         * converted by their own factory helpers.
         */
        fun fromService(service: Service) = ServiceParcelable(
            name = service.name,
            description = service.description,
            price = service.price,
            type = service.type,
            status = service.status,
            serviceUsageInfoList = service.serviceUsageInfoList.map { usageInfo ->
                ServiceUsageInfoParcelable(
                    type = usageInfo.type,
                    description = usageInfo.description,
                    link = usageInfo.link?.let { link ->
                        ServiceUsageInfoLinkParcelable(uriString = link.uriString)
                    }
                )
            },
            parkingProbabilities = service.parkingProbabilities.map {
                // Each parking probability copies its type, title and description, and nothing
                // else.
                ParkingProbabilityParcelable(
                    type = it.type,
                    title = it.title,
                    description = it.description
                )
            },
            info = service.info,
            openingHours = service.openingHours?.let { hours ->
                OpeningHoursParcelable(
                    categories = hours.categories.map { category ->
                        OpeningHourCategoryParcelable(
                            type = category.type,
                            title = category.title,
                            entries = category.entries.map { entry ->
                                OpeningHourParcelable(
                                    label = entry.label,
                                    time = entry.time,
                                    currentlyApplicable = entry.currentlyApplicable
                                )
                            }
                        )
                    },
                    infoLines = hours.infoLines
                )
            },
            tariffs = service.tariffs?.let { tariffs ->
                TariffsParcelable(
                    entries = tariffs.entries.map { tariff ->
                        TariffInfoParcelable(
                            day = tariff.day,
                            timePrices = tariff.timePrices.map { timePrice ->
                                TimePriceParcelable(
                                    time = timePrice.time,
                                    price = timePrice.price
                                )
                            },
                            currentlyApplicable = tariff.currentlyApplicable
                        )
                    },
                    infoLines = tariffs.infoLines
                )
            },
            instructions = InstructionParcelable.fromInstructions(service.instructions),
            serviceZone = service.zone?.let { zone ->
                ServiceZoneParcelable(
                    zoneId = zone.zoneId,
                    internalZoneCode = zone.internalZoneCode,
                    signageCode = zone.signageCode,
                    locationName = zone.locationName,
                    zoneInfo = zone.zoneInfo?.let { zoneInfo ->
                        ZoneInfoParcelable(
                            coordinate = CoordinateParcelable.fromCoordinate(zoneInfo.coordinate),
                            tariffInfo = zoneInfo.tariffInfo,
                            tariffInfoLines = zoneInfo.tariffInfoLines,
                            messageTemplates = zoneInfo.messageTemplates,
                            nowLocal = zoneInfo.nowLocal,
                            nowUtc = zoneInfo.nowUtc
                        )
                    },
                    parkInfo = zone.parkInfo?.let { parkInfo ->
                        ParkInfoParcelable(
                            isStartDuration = parkInfo.isStartDuration,
                            isParkingAllowed = parkInfo.isParkingAllowed,
                            isPayBySpace = parkInfo.isPayBySpace,
                            isCardRequired = parkInfo.isCardRequired,
                            isTouristTaxZone = parkInfo.isTouristTaxZone,
                            isCvcRequired = parkInfo.isCvcRequired,
                            canMoveStopTime = parkInfo.canMoveStopTime,
                            counter = parkInfo.counter,
                            allowGeoFencing = parkInfo.allowGeoFencing,
                            isTonnageZone = parkInfo.isTonnageZone,
                            parkingNotAllowedReason = parkInfo.parkingNotAllowedReason,
                            maxStopTimeUtc = parkInfo.maxStopTimeUtc.formatUtcDateTime(),
                            maxStopTimeLocal = parkInfo.maxStopTimeLocal?.let { formatDateTime(it) },
                            paymentOptions = PaymentOptionsParcelable(
                                parkInfo.parkingPaymentOptions.walletAccepted,
                                parkInfo.parkingPaymentOptions.paypalAccepted,
                                parkInfo.parkingPaymentOptions.telecomProviderAccepted,
                            ),
                            timeBlocks = parkInfo.timeBlocks
                        )
                    },
                    serviceZoneType = zone.zoneType,
                    gpsPoints = zone.gpsPoints.map { GpsPointParcelable.fromGpsPoint(it) },
                    isAvailable = zone.isAvailable,
                    isStickerRequired = zone.isStickerRequired,
                    parkingFlowType = zone.parkingFlowType,
                    allowBookingType = zone.allowBookingType,
                    accessMethodTypes = zone.accessMethodTypes,
                    countryCode = zone.countryCode,
                    distance = zone.distance,
                    tariffs = zone.tariffs?.map { tariff ->
                        TariffParcelable(
                            pricePerUnit = tariff.pricePerUnit,
                            initPrice = tariff.initPrice,
                            minDurationValue = tariff.minDurationValue,
                            maxDurationValue = tariff.maxDurationValue,
                            startPaidParkingTime = tariff.startPaidParkingTime,
                            endPaidParkingTime = tariff.endPaidParkingTime,
                            durationUnit = tariff.durationUnit,
                            useInfo = tariff.useInfo,
                            type = tariff.type,
                            priceTypeUnit = tariff.priceTypeUnit,
                            priceSymbol = tariff.priceSymbol,
                            availability = tariff.availability,
                            formattedPricePerUnit = tariff.formattedPricePerUnit,
                            eligibilityProfile = tariff.eligibilityProfile,
                            title = tariff.title,
                            note = tariff.note,
                            infoLines = tariff.infoLines.orEmpty(),
                            timeBlocks = tariff.timeBlocks,
                            eligibleVehicles = tariff.eligibleVehicles
                        )
                    } ?: emptyList()
                )
            },
            bookingZone = service.bookingZone?.let { bookingZone ->
                BookingZoneInfoParcelable.fromDomain(bookingZone)
            },
            geocoderPoint = service.geocoderPoint?.let { gpsPoint ->
                GpsPointParcelable.fromGpsPoint(gpsPoint)
            },
            images = ZoneImageParcelable.fromDomainList(service.images),
            supplierName = service.supplierName,
            onlineBookingUrl = service.onlineBookingUrl
        )
    }
}
