/*
 * Parcels a membership's optional type and its trial flag. The type is written as a presence int
 * followed by its enum name, and it is read back in that order.
 */
package com.mitavik.parking.ui.model.upsell

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.account.MembershipType

class MembershipsUpSellMembershipParcelable(
    val membershipType: MembershipType?,
    val isTrial: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (membershipType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Only the enum constant's name is stored, not its ordinal.
            dest.writeString(membershipType.name)
        }
        dest.writeInt(if (isTrial) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MembershipsUpSellMembershipParcelable> {
        override fun createFromParcel(parcel: Parcel): MembershipsUpSellMembershipParcelable {
            return MembershipsUpSellMembershipParcelable(
                membershipType = if (parcel.readInt() == 0) null else MembershipType.valueOf(parcel.readString()!!),
                isTrial = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MembershipsUpSellMembershipParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
