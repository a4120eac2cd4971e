/*
 * Holds one account setting: its type, its value and an optional active flag. They are written to
 * a Parcel in a fixed order that CREATOR reads back.
 */
package com.mitavik.core.domain.models.account

import android.os.Parcel
import android.os.Parcelable

data class AccountSettingValue(val active: Boolean? = null, val settingType: String? = null, val settingValue: String? = null) : Parcelable {

    companion object CREATOR : Parcelable.Creator<AccountSettingValue> {
        override fun createFromParcel(parcel: Parcel): AccountSettingValue {
            return AccountSettingValue(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AccountSettingValue?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nullable Boolean takes up to two ints: null writes 0, true writes 1 then 1, and
        // false writes 1 then 0.
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (active == true) 1 else 0)
        }
        parcel.writeString(settingType)
        parcel.writeString(settingValue)
    }

    override fun describeContents(): Int {
        return 0
    }
}
