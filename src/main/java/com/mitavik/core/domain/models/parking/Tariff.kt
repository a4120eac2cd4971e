/*
 * Holds one parking tariff's prices, duration limits, paid-parking window and optional details,
 * and turns it into an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must
 * handle the same fields in the same order and with the same types, or every later field is read
 * from the wrong bytes. The nullable Boolean and the nullable vehicle list get a 0/1 presence flag
 * first, and the lists of time blocks and vehicles carry their size first. Each time block and
 * vehicle writes its own fields through its own writeToParcel.
 */
package com.mitavik.core.domain.models.parking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Represents a parking tariff.
 */
data class Tariff(
    val type: String,
    val pricePerUnit: Int,
    val initPrice: Int,
    val priceTypeUnit: String,
    val priceSymbol: String,
    val formattedPricePerUnit: String,
    val durationUnit: ZoneTariffInfoDurationType,
    val minDurationValue: Int,
    val maxDurationValue: Int,
    val startPaidParkingTime: Int,
    val endPaidParkingTime: Int,
    val useInfo: Boolean?,
    val infoLines: List<String>?,
    val availability: String,
    val timeBlocks: List<ZoneTimeBlock>,
    val eligibilityProfile: String?,
    val title: String?,
    val note: String?,
    val eligibleVehicles: List<EligibleVehicle>?
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeInt(pricePerUnit)
        dest.writeInt(initPrice)
        dest.writeString(priceTypeUnit)
        dest.writeString(priceSymbol)
        dest.writeString(formattedPricePerUnit)
        // The enum is stored by name and restored with valueOf, which throws if the written name
        // matches no constant.
        dest.writeString(durationUnit.name)
        dest.writeInt(minDurationValue)
        dest.writeInt(maxDurationValue)
        dest.writeInt(startPaidParkingTime)
        dest.writeInt(endPaidParkingTime)
        // A leading 0/1 flag marks whether the nullable value is present.
        if (useInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (useInfo) 1 else 0)
        }
        // writeStringList has its own null marker, so createStringArrayList gives back null for a
        // null list without an extra flag.
        dest.writeStringList(infoLines)
        dest.writeString(availability)
        // The count tells createFromParcel how many ZoneTimeBlock entries to read before moving on
        // to availability's successors.
        dest.writeInt(timeBlocks.size)
        timeBlocks.forEach {
            it.writeToParcel(dest, flags)
        }
        // writeString handles null itself, so these three nullable strings need no presence flag.
        dest.writeString(eligibilityProfile)
        dest.writeString(title)
        dest.writeString(note)
        // Flag and size keep null and empty apart: null writes just 0, while an empty list writes
        // 1 then 0.
        if(eligibleVehicles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(eligibleVehicles.size)
            eligibleVehicles.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Tariff> {
        /**
         * The !! calls rely on the matching fields being non-null types when they were written.
         */
        override fun createFromParcel(parcel: Parcel): Tariff = Tariff(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            ZoneTariffInfoDurationType.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.createStringArrayList(),
            parcel.readString()!!,
            parcel.readInt().let { len ->
                ArrayList<ZoneTimeBlock>(len).apply {
                    repeat(len) {
                        // Each read must consume exactly what the matching it.writeToParcel call
                        // wrote.
                        add(parcelableCreator<ZoneTimeBlock>().createFromParcel(parcel))
                    }
                }
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt().let { len ->
                    ArrayList<EligibleVehicle>(len).apply {
                        repeat(len) {
                            // Each vehicle is rebuilt by its own CREATOR, mirroring the
                            // per-vehicle writes above.
                            add(EligibleVehicle.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            }
        )

        override fun newArray(size: Int): Array<Tariff?> = arrayOfNulls(size)
    }
}
