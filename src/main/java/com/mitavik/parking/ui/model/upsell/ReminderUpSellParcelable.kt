/*
 * Carries one reminder up-sell option across an Android Parcel, so it can travel inside an Intent
 * or Bundle. A Parcel stores no field names, so writeToParcel and CREATOR.createFromParcel must
 * handle the eight fields in exactly the same order; if one is changed and the other is not, every
 * later value is misread.
 */
package com.mitavik.parking.ui.model.upsell

import android.os.Parcel
import android.os.Parcelable

class ReminderUpSellParcelable(
    val optionId: Int,
    val title: String,
    val titleDefault: String,
    val subTitle: String,
    val defaultValue: Int,
    val settingTypeId: Int,
    val textTemplate: String,
    val amplitudeName: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ReminderUpSellParcelable> {
        /**
         * Each readString result is asserted with !!, so a null string in the parcel throws
         * NullPointerException here instead of filling a non-null property.
         */
        override fun createFromParcel(parcel: Parcel): ReminderUpSellParcelable {
            return ReminderUpSellParcelable(
                optionId = parcel.readInt(),
                title = parcel.readString()!!,
                titleDefault = parcel.readString()!!,
                subTitle = parcel.readString()!!,
                defaultValue = parcel.readInt(),
                settingTypeId = parcel.readInt(),
                textTemplate = parcel.readString()!!,
                amplitudeName = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReminderUpSellParcelable?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(optionId)
            writeString(title)
            writeString(titleDefault)
            writeString(subTitle)
            writeInt(defaultValue)
            writeInt(settingTypeId)
            writeString(textTemplate)
            writeString(amplitudeName)
        }
    }
}
