/*
 * Holds a parking zone's rules and payment options and copies them into and out of an Android
 * Parcel by hand. The secondary constructor must read fields in exactly the order writeToParcel
 * writes them, so the two must change together. CREATOR hands each parcel to that constructor.
 * Booleans travel as 1 or 0 ints, dates as Serializable, the counter by its enum name, and time
 * blocks as a count followed by each block.
 */
package com.mitavik.core.domain.models.parking

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.time.TimeCounterType
import java.util.Date
import kotlinx.parcelize.parcelableCreator

data class ParkingZoneInformation(
    val isStartDuration: Boolean,
    val isParkingAllowed: Boolean,
    val parkingNotAllowedReason: String?,
    val isPayBySpace: Boolean,
    val parkingPaymentOptions: ParkingPaymentOptions,
    val isCardRequired: Boolean,
    val maxStopTimeLocal: Date?,
    val maxStopTimeUtc: Date?,
    val isTouristTaxZone: Boolean,
    val isCvcRequired: Boolean,
    val canMoveStopTime: Boolean,
    val counter: TimeCounterType,
    val allowGeoFencing: Boolean,
    val isTonnageZone: Boolean,
    val timeBlocks: List<ZoneTimeBlock>
) : Parcelable {

    /**
     * True unless the counter's label begins with "up", ignoring case. A label "Up" or "UPWARD"
     * gives false, and "Down" gives true.
     */
    val isNotUpCounter: Boolean
        get() = !counter.label.startsWith("up", ignoreCase = true)

    /**
     * Reads in writeToParcel's order, and a mismatch shifts every later read. Any nonzero int
     * becomes true. A null counter name throws at the !!, and a name with no matching constant
     * makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        isStartDuration = parcel.readInt() != 0,
        isParkingAllowed = parcel.readInt() != 0,
        parkingNotAllowedReason = parcel.readString(),
        isPayBySpace = parcel.readInt() != 0,
        parkingPaymentOptions = ParkingPaymentOptions.CREATOR.createFromParcel(parcel),
        isCardRequired = parcel.readInt() != 0,
        maxStopTimeLocal = parcel.readSerializable() as Date?,
        maxStopTimeUtc = parcel.readSerializable() as Date?,
        isTouristTaxZone = parcel.readInt() != 0,
        isCvcRequired = parcel.readInt() != 0,
        canMoveStopTime = parcel.readInt() != 0,
        counter = TimeCounterType.valueOf(parcel.readString()!!),
        allowGeoFencing = parcel.readInt() != 0,
        isTonnageZone = parcel.readInt() != 0,
        timeBlocks = parcel.readInt().let { count ->
            ArrayList<ZoneTimeBlock>(count).apply {
                // Reads exactly as many blocks as the count written before them, each with
                // ZoneTimeBlock's creator.
                repeat(count) { add(parcelableCreator<ZoneTimeBlock>().createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isStartDuration) 1 else 0)
        parcel.writeInt(if (isParkingAllowed) 1 else 0)
        parcel.writeString(parkingNotAllowedReason)
        parcel.writeInt(if (isPayBySpace) 1 else 0)
        // Written inline with no null marker, so the constructor reads it back directly with
        // ParkingPaymentOptions.CREATOR.
        parkingPaymentOptions.writeToParcel(parcel, flags)
        parcel.writeInt(if (isCardRequired) 1 else 0)
        parcel.writeSerializable(maxStopTimeLocal)
        parcel.writeSerializable(maxStopTimeUtc)
        parcel.writeInt(if (isTouristTaxZone) 1 else 0)
        parcel.writeInt(if (isCvcRequired) 1 else 0)
        parcel.writeInt(if (canMoveStopTime) 1 else 0)
        // The name is stored, so valueOf in the constructor needs that same constant name to exist
        // when the parcel is read.
        parcel.writeString(counter.name)
        parcel.writeInt(if (allowGeoFencing) 1 else 0)
        parcel.writeInt(if (isTonnageZone) 1 else 0)
        // The size goes first so the reader knows how many blocks follow.
        parcel.writeInt(timeBlocks.size)
        for (timeBlock in timeBlocks) {
            timeBlock.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParkingZoneInformation> {
        override fun createFromParcel(parcel: Parcel): ParkingZoneInformation {
            return ParkingZoneInformation(parcel)
        }

        override fun newArray(size: Int): Array<ParkingZoneInformation?> {
            return arrayOfNulls(size)
        }
    }
}
