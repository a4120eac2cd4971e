/*
 * Parcelable carrying the five string fields of a reset password deep link. toDeepLink maps them
 * back by name into the domain ResetPasswordDeepLink.
 */
package com.mitavik.onboarding.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.onboarding.domain.model.ResetPasswordDeepLink

data class ResetPasswordParcelable(
    private val token: String,
    private val username: String,
    private val fullName: String,
    private val countryCode: String,
    private val clientCode: String
) : Parcelable {
    /**
     * Named arguments keep each field in its own slot. All five are Strings, so a positional
     * mix-up would still compile.
     */
    fun toDeepLink(): ResetPasswordDeepLink = ResetPasswordDeepLink(
        token = token,
        username = username,
        fullName = fullName,
        countryCode = countryCode,
        clientCode = clientCode
    )

    /**
     * All five fields are required, so any null string read from the parcel throws at its !!. The
     * read order must match writeToParcel exactly, because swapped strings would load into the
     * wrong fields without any error.
     */
    private constructor(parcel: Parcel) : this(
        token = parcel.readString()!!,
        username = parcel.readString()!!,
        fullName = parcel.readString()!!,
        countryCode = parcel.readString()!!,
        clientCode = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(username)
        parcel.writeString(fullName)
        parcel.writeString(countryCode)
        parcel.writeString(clientCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResetPasswordParcelable> {
        override fun createFromParcel(parcel: Parcel): ResetPasswordParcelable {
            return ResetPasswordParcelable(parcel)
        }

        override fun newArray(size: Int): Array<ResetPasswordParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
