/*
 * Parcels the membership up-sell data: titles, scenario strings, an optional nested membership, a
 * type string and two flags. writeToParcel writes the fields in a fixed sequence, and
 * createFromParcel reads them back in that same sequence. Adding, removing or reordering a field
 * therefore needs the same change in both methods.
 */
package com.mitavik.parking.ui.model.upsell

import android.os.Parcel
import android.os.Parcelable

class MembershipsUpSellInfoParcelable(
    val title: String,
    val subTitle: String,
    val showUpSellMembership: Boolean,
    val scenarioOfferUpSell: String?,
    val scenarioStopOfferUpSell: String?,
    val currentTotalParkingActions: String?,
    val membership: MembershipsUpSellMembershipParcelable?,
    val upSellType: String,
    val hasActiveParkingActions: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any nonzero
        // value as true.
        dest.writeInt(if (showUpSellMembership) 1 else 0)
        dest.writeString(scenarioOfferUpSell)
        dest.writeString(scenarioStopOfferUpSell)
        dest.writeString(currentTotalParkingActions)

        // A presence int precedes the nested membership so the reader knows whether its fields
        // follow.
        if (membership == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            membership.writeToParcel(dest, flags)
        }

        dest.writeString(upSellType)
        dest.writeInt(if (hasActiveParkingActions) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MembershipsUpSellInfoParcelable> {
        override fun createFromParcel(parcel: Parcel): MembershipsUpSellInfoParcelable {
            return MembershipsUpSellInfoParcelable(
                title = parcel.readString()!!,
                subTitle = parcel.readString()!!,
                showUpSellMembership = parcel.readInt() != 0,
                scenarioOfferUpSell = parcel.readString(),
                scenarioStopOfferUpSell = parcel.readString(),
                currentTotalParkingActions = parcel.readString(),
                membership = if (parcel.readInt() == 0) null else MembershipsUpSellMembershipParcelable.createFromParcel(parcel),
                upSellType = parcel.readString()!!,
                hasActiveParkingActions = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MembershipsUpSellInfoParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
