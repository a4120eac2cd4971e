/*
 * Carries login credentials with a client type and country configuration, and makes them
 * Parcelable so they can pass between Android components. The enums travel by name, and the parcel
 * constructor must read the fields in the same order that writeToParcel writes them.
 */
package com.mitavik.onboarding.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.account.ClientType

data class AuthCredentials(
    var username: String,
    var password: String,
    var clientType: ClientType,
    var countryConfiguration: CountryConfiguration
) : Parcelable {
    /**
     * Empty credentials for a private client in the NL configuration.
     */
    constructor() : this("", "", ClientType.PRIVATE, CountryConfiguration.NL)

    /**
     * Each readString is asserted non-null. A parcel with a missing string, or an enum name that
     * valueOf does not know, throws here.
     */
    constructor(parcel: Parcel) : this(
        username = parcel.readString()!!,
        password = parcel.readString()!!,
        clientType = ClientType.valueOf(parcel.readString()!!),
        countryConfiguration = CountryConfiguration.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(username)
        dest.writeString(password)
        // The enum is written by name so that the matching valueOf in the parcel constructor can
        // rebuild it.
        dest.writeString(clientType.name)
        dest.writeString(countryConfiguration.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthCredentials> {
        override fun createFromParcel(parcel: Parcel): AuthCredentials {
            return AuthCredentials(parcel)
        }

        override fun newArray(size: Int): Array<AuthCredentials?> {
            return arrayOfNulls(size)
        }
    }
}
