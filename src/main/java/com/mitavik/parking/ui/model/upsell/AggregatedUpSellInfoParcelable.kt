/*
 * Carries optional reminders and memberships up-sell info across an Android Parcel. writeToParcel
 * writes each part as a presence int (0 absent, 1 present) followed by that part's own fields.
 * CREATOR.createFromParcel reads them back in the same order, so the two methods must stay in
 * step.
 */
package com.mitavik.parking.ui.model.upsell

import android.os.Parcel
import android.os.Parcelable

class AggregatedUpSellInfoParcelable(
    val reminders: RemindersUpSellInfoParcelable?,
    val memberships: MembershipsUpSellInfoParcelable?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (reminders == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            reminders.writeToParcel(dest, flags)
        }

        if (memberships == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            memberships.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AggregatedUpSellInfoParcelable> {
        override fun createFromParcel(parcel: Parcel): AggregatedUpSellInfoParcelable {
            // Each flag decides whether the nested part's fields follow, and reminders is read
            // before memberships to mirror the write order.
            val reminders = if (parcel.readInt() == 0) null else RemindersUpSellInfoParcelable.CREATOR.createFromParcel(parcel)
            val memberships = if (parcel.readInt() == 0) null else MembershipsUpSellInfoParcelable.createFromParcel(parcel)

            return AggregatedUpSellInfoParcelable(
                reminders = reminders,
                memberships = memberships
            )
        }

        override fun newArray(size: Int): Array<AggregatedUpSellInfoParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
