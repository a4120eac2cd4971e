/*
 * Holds a phone number as country code, country prefix and local part, and carries it between
 * Android components as a Parcelable. The parcel constructor reads three strings in the same order
 * writeToParcel writes them, so both must change together.
 */
package com.mitavik.core.domain.models.account

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.mobileNumber.combineNumbers

data class MobileNumber(
    var countryCode: String? = null,
    var countryPrefix: String? = null,
    var phoneNumberLocal: String? = null
) : Parcelable {
    /**
     * Follows countryPrefix and phoneNumberLocal as they change; equals and hashCode skip it.
     */
    val fullPhoneNumber: String
        get() = combineNumbers(countryPrefix, phoneNumberLocal)

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(countryCode)
        dest.writeString(countryPrefix)
        dest.writeString(phoneNumberLocal)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds parcels through a creator named CREATOR, so this companion's name must stay
     * as it is.
     */
    companion object CREATOR : Parcelable.Creator<MobileNumber> {
        override fun createFromParcel(parcel: Parcel): MobileNumber {
            return MobileNumber(parcel)
        }

        override fun newArray(size: Int): Array<MobileNumber?> {
            return arrayOfNulls(size)
        }
    }
}
