/*
 * Parcels the whole reminder up-sell payload: two heading texts, two flags and a list of
 * ReminderUpSellParcelable options. Booleans are written as the ints 1 or 0. The list is written
 * as a count followed by each element's own fields, and createFromParcel reads everything back in
 * that same order, handing each element to ReminderUpSellParcelable.CREATOR.
 */
package com.mitavik.parking.ui.model.upsell

import android.os.Parcel
import android.os.Parcelable

class RemindersUpSellInfoParcelable(
    val title: String,
    val subTitle: String,
    val areRemindersAlreadySet: Boolean,
    val showUpSellReminders: Boolean,
    val reminders: List<ReminderUpSellParcelable>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<RemindersUpSellInfoParcelable> {
        override fun createFromParcel(parcel: Parcel): RemindersUpSellInfoParcelable {
            return RemindersUpSellInfoParcelable(
                title = parcel.readString()!!,
                subTitle = parcel.readString()!!,
                areRemindersAlreadySet = parcel.readInt() != 0,
                showUpSellReminders = parcel.readInt() != 0,
                reminders = parcel.readInt().let { size ->
                    ArrayList<ReminderUpSellParcelable>(size).apply {
                        repeat(size) {
                            add(ReminderUpSellParcelable.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<RemindersUpSellInfoParcelable?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(subTitle)
            writeInt(if (areRemindersAlreadySet) 1 else 0)
            writeInt(if (showUpSellReminders) 1 else 0)
            // List size first, then each reminder written inline
            writeInt(reminders.size)
            reminders.forEach {
                // Each element is written with no type marker, so reading must call
                // ReminderUpSellParcelable.CREATOR directly.
                it.writeToParcel(this, flags)
            }
        }
    }
}
