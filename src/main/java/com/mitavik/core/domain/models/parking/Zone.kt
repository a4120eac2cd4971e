package com.mitavik.core.domain.models.parking

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.parcelableCreator

/**
 * Callers may omit the defaulted parameters, but the rest, including non-null lists such as
 * accessMethodTypes and gpsPoints, must be supplied.
 */
data class Zone(val zoneId: Int,
                val internalZoneCode: String,
                val signageCode: String,
                val locationName: String?,
                val zoneInfo: ZoneInfo?,
                val zoneCodePrefix: String? = null,
                val parkInfo: ParkingZoneInformation?,
                val city: String? = null,
                val locationCode: Int? = null,
                val zoneType: ZoneType,
                val typeId: Int? = null,
                val zoneGroup: ZoneGroup? = null,
                val isAvailable: Boolean,
                val countryCode: String?,
                val isStickerRequired: Boolean,
                val areaKml: String? = null,
                val tariffSummary: TariffSummary? = null,
                val tariffs: List<Tariff>?,
                val supplierId: String? = null,
                val parkingFlowType: ParkingFlowType,
                val allowBookingType: AllowBookingType,
                val accessMethodTypes: List<AccessMethodType>,
                val distance: Double?,
                val gpsPoints: List<GpsPoint>,
                val locationAddress: LocationAddress? = null,
                val findAndParkEnabled: Boolean = false) : Parcelable {

    /**
     * True when the method appears anywhere in the list, whatever its priority relative to the
     * others.
     */
    fun hasHumanDoorAccessCode() = accessMethodTypes.contains(AccessMethodType.HumanDoorAccessCode)

    /**
     * Any other booking type gives false.
     */
    fun isBookingAllowed() = allowBookingType == AllowBookingType.Optional
            || allowBookingType == AllowBookingType.Required

    /**
     * Both checks must hold, so a Garage zone with any other flow gives false.
     */
    fun isOffStreetTicketGarage() = zoneType == ZoneType.Garage
            && parkingFlowType == ParkingFlowType.OffStreetUsingTicket

    /**
     * Only the flow is checked, so any zone type can match.
     */
    fun isOffStreetCombined() = parkingFlowType == ParkingFlowType.OffStreetCombined

    fun isOnStreetBuyTime() = zoneType == ZoneType.OnStreet && parkingFlowType == ParkingFlowType.BuyTime

    fun isOnStreetBuyTimeWithStop() = zoneType == ZoneType.OnStreet && parkingFlowType == ParkingFlowType.BuyTimeWithStop

    fun isOnStreetStartStopMovableStop() =
            zoneType == ZoneType.OnStreet && parkingFlowType == ParkingFlowType.StartStopMovableStop

    fun isDayCardOrOnStreet() = zoneType == ZoneType.DayCard || zoneType == ZoneType.OnStreet

    /**
     * A Garage zone counts only with the OffStreetUsingTicket flow. PriraRexGarage counts
     * regardless of flow.
     */
    fun isParkingTypeSupported() = isDayCardOrOnStreet() || zoneType == ZoneType.PriraRexGarage || isOffStreetTicketGarage()

    /**
     * Returns parkInfo.maxStopTimeUtc when set; otherwise now plus the first tariff's
     * maxDurationValue times the unit length, or null when there is no tariff, the unit is not
     * listed below or the maximum is null. For example, Days with a maximum of 2 gives now +
     * 172,800,000 ms.
     */
    fun getValidUntil(): Date? {
        // apply and let are inline, so this return leaves getValidUntil itself, not just the
        // lambda.
        parkInfo?.apply {
            maxStopTimeUtc?.let {
                return it
            }
        }

        // Months and Years are counted as one twelfth of 364 days and 364 days
        var durationMillisFactor: Long? = null
        // Only the first tariff is used, so the list order decides the result.
        when (tariffs?.firstOrNull()?.durationUnit) {
            ZoneTariffInfoDurationType.Years -> durationMillisFactor = 1000L * 60 * 60 * 24 * 7 * 52
            // 31,449,600,000 / 12 = 2,620,800,000 ms, about 30.3 days per month.
            ZoneTariffInfoDurationType.Months -> durationMillisFactor = 1000L * 60 * 60 * 24 * 7 * 52 / 12
            ZoneTariffInfoDurationType.Days -> durationMillisFactor = 1000L * 60 * 60 * 24
            ZoneTariffInfoDurationType.Hours -> durationMillisFactor = 1000L * 60 * 60
            ZoneTariffInfoDurationType.Minutes -> durationMillisFactor = 1000L * 60
            else -> durationMillisFactor = null
        }

        var timestamp: Long? = null
        // The product is added to the current time in milliseconds; the return inside is again
        // non-local.
        tariffs?.firstOrNull()?.maxDurationValue?.let { maxDuration ->
            durationMillisFactor?.let {
                timestamp = System.currentTimeMillis() + maxDuration * durationMillisFactor!!
                return Date(timestamp!!)
            }
        }
        return null
    }

    /**
     * Lowest priority value wins. sortedBy is stable, so ties keep list order. Null when the list
     * is empty.
     */
    val preferredAccessMethodType get() = accessMethodTypes.sortedBy { it.priority }.firstOrNull()

    /**
     * Each nullable object or number is preceded by an int marker, with 0 meaning null. Required
     * strings use !! and enums use valueOf, so a missing string or an unknown name throws instead
     * of yielding a partial Zone.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString(),
            if (source.readInt() == 0) null else parcelableCreator<ZoneInfo>().createFromParcel(source),
            source.readString(),
            if (source.readInt() == 0) null else ParkingZoneInformation.CREATOR.createFromParcel(source),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            ZoneType.valueOf(source.readString()!!),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else ZoneGroup.CREATOR.createFromParcel(source),
            source.readInt() != 0,
            source.readString(),
            source.readInt() != 0,
            source.readString(),
            if (source.readInt() == 0) null else TariffSummary.CREATOR.createFromParcel(source),
            if (source.readInt() == 0) {
                null
            } else {
                // Read as marker, then count, then that many Tariff records.
                ArrayList<Tariff>().apply {
                    val size = source.readInt()
                    repeat(size) { add(Tariff.CREATOR.createFromParcel(source)) }
                }
            },
            source.readString(),
            ParkingFlowType.valueOf(source.readString()!!),
            AllowBookingType.valueOf(source.readString()!!),
            ArrayList<AccessMethodType>().apply {
                // There is no null marker here, so a size of 0 yields an empty list.
                val size = source.readInt()
                repeat(size) { add(AccessMethodType.valueOf(source.readString()!!)) }
            },
            if (source.readInt() == 0) null else source.readDouble(),
            ArrayList<GpsPoint>().apply {
                val size = source.readInt()
                repeat(size) { add(GpsPoint.CREATOR.createFromParcel(source)) }
            },
            if (source.readInt() == 0) null else LocationAddress.CREATOR.createFromParcel(source),
            source.readInt() != 0
    )

    /**
     * Nullable strings are written directly because writeString accepts null. Other nullable
     * values get a 0 marker, or a 1 marker followed by the value. Reordering any line here
     * requires the same reorder in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(zoneId)
        writeString(internalZoneCode)
        writeString(signageCode)
        writeString(locationName)
        if (zoneInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            zoneInfo.writeToParcel(this, flags)
        }
        writeString(zoneCodePrefix)
        if (parkInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            parkInfo.writeToParcel(this, flags)
        }
        writeString(city)
        if (locationCode == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(locationCode)
        }
        // The enum is stored by name, and the reader resolves it with valueOf, so the name must
        // match a constant.
        writeString(zoneType.name)
        if (typeId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(typeId)
        }
        if (zoneGroup == null) {
            writeInt(0)
        } else {
            writeInt(1)
            zoneGroup.writeToParcel(this, flags)
        }
        writeInt(if (isAvailable) 1 else 0)
        writeString(countryCode)
        writeInt(if (isStickerRequired) 1 else 0)
        writeString(areaKml)
        if (tariffSummary == null) {
            writeInt(0)
        } else {
            writeInt(1)
            tariffSummary.writeToParcel(this, flags)
        }
        if (tariffs == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // The count comes before the elements so the reader knows how many Tariff records to
            // consume.
            writeInt(tariffs.size)
            tariffs.forEach { it.writeToParcel(this, flags) }
        }
        writeString(supplierId)
        writeString(parkingFlowType.name)
        writeString(allowBookingType.name)
        // accessMethodTypes is non-null, so only its size and names are written.
        writeInt(accessMethodTypes.size)
        accessMethodTypes.forEach { writeString(it.name) }
        if (distance == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(distance)
        }
        writeInt(gpsPoints.size)
        gpsPoints.forEach { it.writeToParcel(this, flags) }
        if (locationAddress == null) {
            writeInt(0)
        } else {
            writeInt(1)
            locationAddress.writeToParcel(this, flags)
        }
        // This is the last value written, matching the final read in the constructor.
        writeInt(if (findAndParkEnabled) 1 else 0)
    }

    /**
     * 0 signals no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Zone> = object : Parcelable.Creator<Zone> {
            override fun createFromParcel(source: Parcel): Zone = Zone(source)
            // The array starts filled with nulls.
            override fun newArray(size: Int): Array<Zone?> = arrayOfNulls(size)
        }
    }
}
