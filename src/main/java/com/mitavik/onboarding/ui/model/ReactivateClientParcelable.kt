/*
 * Parcelable of a user id, a client id and a country configuration. The strings are written in a
 * fixed order, and the country travels as its enum name.
 */
package com.mitavik.onboarding.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.CountryConfiguration

data class ReactivateClientParcelable(
    val userId: String,
    val clientId: String,
    val countryConfiguration: CountryConfiguration
) : Parcelable {
    /**
     * All three fields are non-null, so each read uses !!. A null string throws while
     * unparcelling, and so does an unknown country name, because valueOf throws
     * IllegalArgumentException.
     */
    private constructor(parcel: Parcel) : this(
        userId = parcel.readString()!!,
        clientId = parcel.readString()!!,
        countryConfiguration = CountryConfiguration.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(clientId)
        // The name is written instead of the ordinal, so reordering the enum constants does not
        // change the decoded value.
        parcel.writeString(countryConfiguration.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReactivateClientParcelable> {
        override fun createFromParcel(parcel: Parcel): ReactivateClientParcelable {
            return ReactivateClientParcelable(parcel)
        }

        override fun newArray(size: Int): Array<ReactivateClientParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
