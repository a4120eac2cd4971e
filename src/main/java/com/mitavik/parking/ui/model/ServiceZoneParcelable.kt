/*
 * Carries a service zone's data as an Android Parcelable so it can cross component boundaries,
 * writing each field to a Parcel and rebuilding it from the same fixed sequence. writeToParcel
 * writes primitives and strings directly, enums by name, nullable nested objects and the nullable
 * distance behind a 0/1 presence int, and lists as a size followed by each element.
 * CREATOR.createFromParcel reads exactly that sequence back. Zone info, park info, GPS points and
 * tariffs delegate to their own writeToParcel and creators, so adding, removing or reordering a
 * field means changing both sides together.
 */
package com.mitavik.parking.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.parking.AccessMethodType
import com.mitavik.core.domain.models.parking.AllowBookingType
import com.mitavik.core.domain.models.parking.ParkingFlowType
import com.mitavik.core.domain.models.parking.ZoneType
import kotlinx.parcelize.parcelableCreator

data class ServiceZoneParcelable(
    val zoneId: Int,
    val internalZoneCode: String,
    val signageCode: String,
    val locationName: String?,
    val zoneInfo: ZoneInfoParcelable?,
    val parkInfo: ParkInfoParcelable?,
    val serviceZoneType: ZoneType,
    val gpsPoints: List<GpsPointParcelable>,
    val isAvailable: Boolean,
    val isStickerRequired: Boolean,
    val parkingFlowType: ParkingFlowType,
    val allowBookingType: AllowBookingType,
    val accessMethodTypes: List<AccessMethodType>,
    val countryCode: String?,
    val distance: Double?,
    val tariffs: List<TariffParcelable>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceZoneParcelable> =
            object : Parcelable.Creator<ServiceZoneParcelable> {
                // Fields are read in the exact order writeToParcel writes them; one mismatch
                // shifts every later read and produces wrong values or exceptions. The !! on
                // strings relies on the writer having put a non-null value there.
                override fun createFromParcel(parcel: Parcel) = ServiceZoneParcelable(
                    zoneId = parcel.readInt(),
                    internalZoneCode = parcel.readString()!!,
                    signageCode = parcel.readString()!!,
                    locationName = parcel.readString(),
                    zoneInfo = if (parcel.readInt() == 0) null else ZoneInfoParcelable.CREATOR.createFromParcel(parcel),
                    parkInfo = if (parcel.readInt() == 0) null else ParkInfoParcelable.CREATOR.createFromParcel(parcel),
                    serviceZoneType = ZoneType.valueOf(parcel.readString()!!),
                    gpsPoints = parcel.readInt().let { size ->
                        ArrayList<GpsPointParcelable>(size).apply {
                            // The size read first decides how many GPS points are decoded, and a
                            // size of 0 gives an empty list; parcelableCreator looks up the
                            // element type's creator.
                            repeat(size) { add(parcelableCreator<GpsPointParcelable>().createFromParcel(parcel)) }
                        }
                    },
                    isAvailable = parcel.readInt() != 0,
                    isStickerRequired = parcel.readInt() != 0,
                    parkingFlowType = ParkingFlowType.valueOf(parcel.readString()!!),
                    allowBookingType = AllowBookingType.valueOf(parcel.readString()!!),
                    accessMethodTypes = MutableList(parcel.readInt()) { AccessMethodType.valueOf(parcel.readString()!!) },
                    countryCode = parcel.readString(),
                    distance = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    tariffs = parcel.readInt().let { size ->
                        ArrayList<TariffParcelable>(size).apply {
                            repeat(size) { add(TariffParcelable.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                )

                override fun newArray(size: Int): Array<ServiceZoneParcelable?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(zoneId)
            writeString(internalZoneCode)
            writeString(signageCode)
            writeString(locationName)
            // Mirrors the read side: a 0 alone for null, or a 1 followed by the nested object's
            // fields.
            if (zoneInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                zoneInfo.writeToParcel(this, flags)
            }

            if (parkInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                parkInfo.writeToParcel(this, flags)
            }

            writeString(serviceZoneType.name)
            writeInt(gpsPoints.size)
            gpsPoints.forEach { it.writeToParcel(this, flags) }
            writeInt(if (isAvailable) 1 else 0)
            writeInt(if (isStickerRequired) 1 else 0)
            writeString(parkingFlowType.name)
            writeString(allowBookingType.name)
            writeInt(accessMethodTypes.size)
            // Each name is written as its own string after the count, matching the read loop.
            accessMethodTypes.map { it.name }.forEach { writeString(it) }
            writeString(countryCode)

            if (distance == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(distance)
            }

            writeInt(tariffs.size)
            tariffs.forEach { it.writeToParcel(this, flags) }
        }
    }
}
