/*
 * Parcels the membership type as its type string and turns it back into the enum through
 * MembershipType.fromType when rebuilt.
 */
package com.mitavik.core.domain.models.account

import android.os.Parcel
import android.os.Parcelable

/**
 * A trial membership that the account may start; a type unknown to [MembershipType] stays null.
 */
data class AvailableTrialMembership(
    val membershipType: MembershipType? = null,
    val membershipGroupType: String? = null
) : Parcelable {
    /**
     * Kotlin evaluates arguments left to right, so the type string is read before the group type,
     * the same order in which writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        MembershipType.fromType(parcel.readString()),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(membershipType?.type)
        parcel.writeString(membershipGroupType)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AvailableTrialMembership> {
        override fun createFromParcel(parcel: Parcel) = AvailableTrialMembership(parcel)

        override fun newArray(size: Int): Array<AvailableTrialMembership?> = arrayOfNulls(size)
    }
}
