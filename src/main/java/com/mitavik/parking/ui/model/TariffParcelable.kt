/*
 * Carries one parking tariff between Android components by flattening it into a Parcel and
 * rebuilding it field by field. The Parcel constructor reads values in exactly the order
 * writeToParcel writes them, and that order differs from the primary constructor's parameter
 * order, so any field that is added or moved must change in both places together. The nullable
 * useInfo and eligibleVehicles are each written after an int presence marker, and the nested
 * ZoneTimeBlock and EligibleVehicle lists are written after a count. equals, hashCode and toString
 * cover all nineteen fields by value, as a data class would. CREATOR is the entry point Android
 * uses to unmarshal.
 */
package com.mitavik.parking.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.parking.EligibleVehicle
import com.mitavik.core.domain.models.parking.ZoneTariffInfoDurationType
import com.mitavik.core.domain.models.parking.ZoneTimeBlock

class TariffParcelable(
    val pricePerUnit: Int,
    val initPrice: Int,
    val minDurationValue: Int,
    val maxDurationValue: Int,
    val startPaidParkingTime: Int,
    val endPaidParkingTime: Int,
    val durationUnit: ZoneTariffInfoDurationType,
    val useInfo: Boolean?,
    val type: String,
    val priceTypeUnit: String,
    val priceSymbol: String,
    val availability: String,
    val formattedPricePerUnit: String,
    val eligibilityProfile: String?,
    val title: String?,
    val note: String?,
    val infoLines: List<String>,
    val timeBlocks: List<ZoneTimeBlock>,
    val eligibleVehicles: List<EligibleVehicle>?
) : Parcelable {
    /**
     * Kotlin evaluates named arguments in the order they are written here, so this listing is the
     * read order, and it must mirror writeToParcel rather than the parameter list. Every
     * readString()!! throws if a null string sits where a non-null field is expected, and valueOf
     * throws IllegalArgumentException if the stored name matches no ZoneTariffInfoDurationType
     * constant.
     */
    constructor(parcel: Parcel) : this(
        type = parcel.readString()!!,
        pricePerUnit = parcel.readInt(),
        initPrice = parcel.readInt(),
        priceTypeUnit = parcel.readString()!!,
        priceSymbol = parcel.readString()!!,
        availability = parcel.readString()!!,
        formattedPricePerUnit = parcel.readString()!!,
        durationUnit = ZoneTariffInfoDurationType.valueOf(parcel.readString()!!),
        minDurationValue = parcel.readInt(),
        maxDurationValue = parcel.readInt(),
        startPaidParkingTime = parcel.readInt(),
        endPaidParkingTime = parcel.readInt(),
        infoLines = parcel.createStringArrayList()!!,
        // A presence marker precedes the boolean value
        useInfo = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        timeBlocks = List(parcel.readInt()) {
            // Runs once per index of the count read just before, and uses this class's loader to
            // resolve the item's class name; a null item makes !! throw.
            parcel.readParcelable<ZoneTimeBlock>(TariffParcelable::class.java.classLoader)!!
        },
        eligibilityProfile = parcel.readString(),
        title = parcel.readString(),
        note = parcel.readString(),
        eligibleVehicles = parcel.readInt().let { mark ->
            if (mark != 0) {
                // The count and items are present only after a nonzero marker, so an empty list
                // (marker 1, size 0) comes back empty rather than null.
                List(parcel.readInt()) {
                    parcel.readParcelable<EligibleVehicle>(TariffParcelable::class.java.classLoader)!!
                }
            } else {
                // Marker 0 means nothing else was written for this field, so no further value is
                // read.
                null
            }
        }
    )

    /**
     * Writes fields in this exact sequence, which the Parcel constructor reads back in the same
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeInt(pricePerUnit)
        parcel.writeInt(initPrice)
        parcel.writeString(priceTypeUnit)
        parcel.writeString(priceSymbol)
        parcel.writeString(availability)
        parcel.writeString(formattedPricePerUnit)
        // Stores the enum by its constant name, so the reader's valueOf depends on that name being
        // unchanged.
        parcel.writeString(durationUnit.name)
        parcel.writeInt(minDurationValue)
        parcel.writeInt(maxDurationValue)
        parcel.writeInt(startPaidParkingTime)
        parcel.writeInt(endPaidParkingTime)
        parcel.writeStringList(infoLines)
        // Encodes the three states of useInfo: null as [0], true as [1, 1], false as [1, 0].
        if (useInfo != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (useInfo) 1 else 0)
        } else
            parcel.writeInt(0)
        // The size comes before the items so the reader knows how many readParcelable calls to
        // make.
        parcel.writeInt(timeBlocks.size)
        timeBlocks.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeString(eligibilityProfile)
        parcel.writeString(title)
        parcel.writeString(note)
        // A null list is written as [0] and an empty list as [1, 0], keeping the two apart when
        // read back.
        if (eligibleVehicles != null) {
            parcel.writeInt(1) // true
            parcel.writeInt(eligibleVehicles.size)
            eligibleVehicles.forEach { parcel.writeParcelable(it, flags) }
        } else {
            parcel.writeInt(0) // false
        }
    }

    /**
     * Zero tells Android that the flattened form holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TariffParcelable) return false

        if (type != other.type) return false
        if (pricePerUnit != other.pricePerUnit) return false
        if (initPrice != other.initPrice) return false
        if (priceTypeUnit != other.priceTypeUnit) return false
        if (priceSymbol != other.priceSymbol) return false
        if (availability != other.availability) return false
        if (formattedPricePerUnit != other.formattedPricePerUnit) return false
        if (durationUnit != other.durationUnit) return false
        if (minDurationValue != other.minDurationValue) return false
        if (maxDurationValue != other.maxDurationValue) return false
        if (startPaidParkingTime != other.startPaidParkingTime) return false
        if (endPaidParkingTime != other.endPaidParkingTime) return false
        if (infoLines != other.infoLines) return false
        if (useInfo != other.useInfo) return false
        if (timeBlocks != other.timeBlocks) return false
        if (eligibilityProfile != other.eligibilityProfile) return false
        if (title != other.title) return false
        if (note != other.note) return false
        if (eligibleVehicles != other.eligibleVehicles) return false

        return true
    }

    /**
     * Folds every field equals compares into one value using the multiplier 31; null fields add 0,
     * so instances that are equal always hash the same.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + pricePerUnit
        result = 31 * result + initPrice
        result = 31 * result + priceTypeUnit.hashCode()
        result = 31 * result + priceSymbol.hashCode()
        result = 31 * result + availability.hashCode()
        result = 31 * result + formattedPricePerUnit.hashCode()
        result = 31 * result + durationUnit.hashCode()
        result = 31 * result + minDurationValue
        result = 31 * result + maxDurationValue
        result = 31 * result + startPaidParkingTime
        result = 31 * result + endPaidParkingTime
        result = 31 * result + infoLines.hashCode()
        result = 31 * result + (useInfo?.hashCode() ?: 0)
        result = 31 * result + timeBlocks.hashCode()
        result = 31 * result + (eligibilityProfile?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + (eligibleVehicles?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TariffParcelable(type=$type, pricePerUnit=$pricePerUnit, initPrice=$initPrice, " +
            "priceTypeUnit=$priceTypeUnit, priceSymbol=$priceSymbol, availability=$availability, " +
            "formattedPricePerUnit=$formattedPricePerUnit, durationUnit=$durationUnit, " +
            "minDurationValue=$minDurationValue, maxDurationValue=$maxDurationValue, " +
            "startPaidParkingTime=$startPaidParkingTime, endPaidParkingTime=$endPaidParkingTime, " +
            "infoLines=$infoLines, useInfo=$useInfo, timeBlocks=$timeBlocks, " +
            "eligibilityProfile=$eligibilityProfile, title=$title, note=$note, " +
            "eligibleVehicles=$eligibleVehicles)"
    }

    /**
     * Android looks up a Parcelable's creator through the static field named CREATOR, which this
     * named companion provides.
     */
    companion object CREATOR : Parcelable.Creator<TariffParcelable> {
        override fun createFromParcel(parcel: Parcel): TariffParcelable {
            return TariffParcelable(parcel)
        }

        override fun newArray(size: Int): Array<TariffParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
