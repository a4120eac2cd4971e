/*
 * Parcels the list with writeTypedList and rebuilds each element through
 * AvailableTrialMembership.CREATOR.
 */
package com.mitavik.core.domain.models.account

import android.os.Parcel
import android.os.Parcelable

/**
 * The trial memberships that identify lists for the account, in the order given.
 */
data class AvailableTrialMemberships(
    val list: List<AvailableTrialMembership>
) : Parcelable {
    /**
     * createTypedArrayList gives null when a null list was written, and orEmpty turns that into an
     * empty list, so the property never holds null.
     */
    constructor(parcel: Parcel) : this(parcel.createTypedArrayList(AvailableTrialMembership.CREATOR).orEmpty())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(list)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AvailableTrialMemberships> {
        override fun createFromParcel(parcel: Parcel) = AvailableTrialMemberships(parcel)

        override fun newArray(size: Int): Array<AvailableTrialMemberships?> = arrayOfNulls(size)
    }
}
