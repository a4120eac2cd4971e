/*
 * Stored zone data that can be written to and read back from an Android Parcel. writeToParcel and
 * the Parcel constructor must handle the fields in exactly the same order with the same encoding,
 * and the CREATOR companion sends createFromParcel to that constructor. Each nullable non-string
 * value is preceded by an int flag, 0 for null and 1 for present. Booleans are written as 1 or 0.
 * zoneType is stored by enum name, while parkingFlowType and allowBookingType stay raw strings for
 * later parsing.
 */
package com.mitavik.core.repository.parking.datasources.local.parkingaction.models

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.parking.ParkingZoneInformation
import com.mitavik.core.domain.models.parking.Tariff
import com.mitavik.core.domain.models.parking.TariffSummary
import com.mitavik.core.domain.models.parking.ZoneGroup
import com.mitavik.core.domain.models.parking.ZoneInfo
import com.mitavik.core.domain.models.parking.ZoneType
import kotlinx.parcelize.parcelableCreator

data class ZoneDb(
    val zoneId: Int,
    val internalZoneCode: String,
    val zoneCodePrefix: String?,
    val signageCode: String,
    val city: String?,
    val locationName: String?,
    val locationCode: Int?,
    val zoneInfo: ZoneInfo?,
    val zoneType: ZoneType,
    val parkingZoneInformation: ParkingZoneInformation?,
    val typeId: Int?,
    val zoneGroup: ZoneGroup?,
    val isAvailable: Boolean,
    val countryCode: String?,
    val isStickerRequired: Boolean,
    val areaKml: String?,
    val tariffSummary: TariffSummary?,
    val tariffs: List<Tariff>?,
    val supplierId: String?,
    val parkingFlowType: String,
    val allowBookingType: String,
    val distance: Double?,
    val accessMethodTypes: List<String>
): Parcelable {

    /**
     * Reads fields in the order writeToParcel wrote them, so reordering either side shifts every
     * later read. Fields read with !! throw if the parcel holds null in that position.
     */
    constructor(parcel: Parcel): this(
        zoneId = parcel.readInt(),
        internalZoneCode = parcel.readString()!!,
        zoneCodePrefix = parcel.readString(),
        signageCode = parcel.readString()!!,
        city = parcel.readString(),
        locationName = parcel.readString(),
        locationCode = if (parcel.readInt() == 0) null else parcel.readInt(),
        zoneInfo = if (parcel.readInt() == 0) null else parcelableCreator<ZoneInfo>().createFromParcel(parcel),
        zoneType = ZoneType.valueOf(parcel.readString()!!),
        parkingZoneInformation = if (parcel.readInt() == 0) null else ParkingZoneInformation.CREATOR.createFromParcel(parcel),
        typeId = if (parcel.readInt() == 0) null else parcel.readInt(),
        zoneGroup = if (parcel.readInt() == 0) null else ZoneGroup.CREATOR.createFromParcel(parcel),
        isAvailable = parcel.readInt() != 0,
        countryCode = parcel.readString(),
        isStickerRequired = parcel.readInt() != 0,
        areaKml = parcel.readString(),
        tariffSummary = if (parcel.readInt() == 0) null else TariffSummary.CREATOR.createFromParcel(parcel),
        tariffs = if (parcel.readInt() == 0) null else {
            // After a flag of 1 comes a count and then that many Tariff records. For example, flag
            // 1 and size 2 reads two tariffs, while flag 0 gives null and reads no count.
            val size = parcel.readInt()
            val tariff = ArrayList<Tariff>(size)
            for (index in 0 until size) {
                tariff.add(Tariff.CREATOR.createFromParcel(parcel))
            }
            tariff
        },
        supplierId = parcel.readString(),
        parkingFlowType = parcel.readString()!!,
        allowBookingType = parcel.readString()!!,
        distance = if (parcel.readInt() == 0) null else parcel.readDouble(),
        accessMethodTypes = parcel.createStringArrayList()!!
    )

    /**
     * The write order here defines the parcel layout that the Parcel constructor expects.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(zoneId)
        parcel.writeString(internalZoneCode)
        parcel.writeString(zoneCodePrefix)
        parcel.writeString(signageCode)
        parcel.writeString(city)
        parcel.writeString(locationName)
        // Null writes only flag 0. A present value writes flag 1 and then the value, so
        // locationCode 42 writes 1 and then 42.
        if (locationCode == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(locationCode)
        }
        if (zoneInfo == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Written through ZoneInfo's own writeToParcel and read back with
            // parcelableCreator<ZoneInfo>.
            zoneInfo.writeToParcel(parcel, flags)
        }
        // Read back with ZoneType.valueOf, which throws if the name matches no constant.
        parcel.writeString(zoneType.name)
        if (parkingZoneInformation == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parkingZoneInformation.writeToParcel(parcel, flags)
        }
        if (typeId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(typeId)
        }
        if (zoneGroup == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            zoneGroup.writeToParcel(parcel, flags)
        }
        // The reader treats any nonzero int as true.
        parcel.writeInt(if (isAvailable) 1 else 0)
        parcel.writeString(countryCode)
        parcel.writeInt(if (isStickerRequired) 1 else 0)
        parcel.writeString(areaKml)
        if (tariffSummary == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            tariffSummary.writeToParcel(parcel, flags)
        }
        // Null and empty stay distinct. An empty list writes 1 and then 0, while null writes only
        // 0.
        if (tariffs == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tariffs.size)
            tariffs.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(supplierId)
        parcel.writeString(parkingFlowType)
        parcel.writeString(allowBookingType)

        if (distance == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(distance)
        }

        // There is no null flag here. The reader uses createStringArrayList and asserts a non-null
        // result.
        parcel.writeStringList(accessMethodTypes)
    }

    /**
     * Zero reports no special contents, such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookups
     * expect.
     */
    companion object CREATOR : Parcelable.Creator<ZoneDb> {
        override fun createFromParcel(parcel: Parcel): ZoneDb {
            return ZoneDb(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ZoneDb?> {
            return arrayOfNulls(size)
        }
    }
}
