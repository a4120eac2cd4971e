/*
 * Parcels a trial's end date and its display texts, which MembershipParcelable nests inside its
 * package description. The four fields are written and read in one fixed order: the date first,
 * then three nullable strings.
 */
package com.mitavik.core.presentation.models.membership

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class MembershipTrialDetailsParcelable(
    val endDate: Date?,
    val formattedEndDate: String?,
    val formattedEndDateExtended: String?,
    val description: String?
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel wrote them, because a Parcel stores no field
     * names.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as Date?,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Date goes through Java serialization. A null endDate writes a null marker, which
        // readSerializable returns as null, so the cast to Date? holds.
        parcel.writeSerializable(endDate)
        parcel.writeString(formattedEndDate)
        parcel.writeString(formattedEndDateExtended)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild instances through the Parcel constructor. newArray returns a
     * null-filled array of the given size.
     */
    companion object CREATOR : Parcelable.Creator<MembershipTrialDetailsParcelable> {
        override fun createFromParcel(parcel: Parcel): MembershipTrialDetailsParcelable {
            return MembershipTrialDetailsParcelable(parcel)
        }

        override fun newArray(size: Int): Array<MembershipTrialDetailsParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
