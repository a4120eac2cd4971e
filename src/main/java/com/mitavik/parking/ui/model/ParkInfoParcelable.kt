/*
 * Carries a zone's parking rules through a Parcel. These include ten flags, the time counter type,
 * nullable reason and stop-time strings, payment options and a list of ZoneTimeBlock.
 * writeToParcel and the Creator handle the fields in constructor order, so adding or moving a
 * field means changing both in step.
 */
package com.mitavik.parking.ui.model

import android.os.Parcel
import android.os.Parcelable

import com.mitavik.core.domain.models.parking.ZoneTimeBlock
import com.mitavik.core.domain.models.time.TimeCounterType

data class ParkInfoParcelable(
    val isStartDuration: Boolean,
    val isParkingAllowed: Boolean,
    val isPayBySpace: Boolean,
    val isCardRequired: Boolean,
    val isTouristTaxZone: Boolean,
    val isCvcRequired: Boolean,
    val canMoveStopTime: Boolean,
    val counter: TimeCounterType,
    val allowGeoFencing: Boolean,
    val isTonnageZone: Boolean,
    val parkingNotAllowedReason: String?,
    val maxStopTimeUtc: String?,
    val maxStopTimeLocal: String?,
    val paymentOptions: PaymentOptionsParcelable,
    val timeBlocks: List<ZoneTimeBlock>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<ParkInfoParcelable> {
        override fun createFromParcel(parcel: Parcel): ParkInfoParcelable {
            return ParkInfoParcelable(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                TimeCounterType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                PaymentOptionsParcelable.CREATOR.createFromParcel(parcel),
                ArrayList<ZoneTimeBlock>().apply {
                    // The block count written before the list decides how many entries follow.
                    repeat(parcel.readInt()) {
                        add(
                            parcel.readParcelable(
                                ParkInfoParcelable::class.java.classLoader
                            )!!
                        )
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ParkInfoParcelable?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(if (isStartDuration) 1 else 0)
            writeInt(if (isParkingAllowed) 1 else 0)
            writeInt(if (isPayBySpace) 1 else 0)
            writeInt(if (isCardRequired) 1 else 0)
            writeInt(if (isTouristTaxZone) 1 else 0)
            writeInt(if (isCvcRequired) 1 else 0)
            writeInt(if (canMoveStopTime) 1 else 0)
            writeString(counter.name)
            writeInt(if (allowGeoFencing) 1 else 0)
            writeInt(if (isTonnageZone) 1 else 0)
            writeString(parkingNotAllowedReason)
            writeString(maxStopTimeUtc)
            writeString(maxStopTimeLocal)
            paymentOptions.writeToParcel(parcel, flags)
            writeInt(timeBlocks.size)
            timeBlocks.forEach {
                writeParcelable(it, flags)
            }
        }
    }
}
