/*
 * Wraps an optional list of AccountSettingValue entries and stores it in a Parcel as a presence
 * flag, then a size, then each entry in list order. Null and empty lists stay distinct: null
 * writes 0, and an empty list writes 1 then 0, which reads back as an empty list.
 */
package com.mitavik.core.domain.models.account

import android.os.Parcel
import android.os.Parcelable

data class AccountSettings(
        val settings: List<AccountSettingValue>? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AccountSettings> {
        override fun createFromParcel(parcel: Parcel): AccountSettings {
            return AccountSettings(
                    settings = if (parcel.readInt() == 0) {
                        null
                    } else {
                        // Elements are written back to back after the size, without per-item markers
                        val size = parcel.readInt()
                        // The size read here must equal the count written, or the entries and
                        // everything after them are misread.
                        val list = ArrayList<AccountSettingValue>(size)
                        for (i in 0 until size) {
                            list.add(AccountSettingValue.createFromParcel(parcel))
                        }
                        list
                    }
            )
        }

        override fun newArray(size: Int): Array<AccountSettings?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each entry uses AccountSettingValue's own layout with the same flags, so reading it back
     * must go through AccountSettingValue.createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (settings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(settings.size)
            for (value in settings) {
                value.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
