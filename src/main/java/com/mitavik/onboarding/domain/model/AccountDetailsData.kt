/*
 * Holds a user's contact details and makes them Parcelable by hand so they can travel in Android
 * bundles. writeToParcel and CREATOR.createFromParcel must process the seven fields in exactly the
 * same order, because a Parcel is read back sequentially with no field names.
 */
package com.mitavik.onboarding.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.account.MobileNumber

data class AccountDetailsData(
    var firstName: String = "",

    var lastName: String = "",

    var email: String = "",

    var mobileNumber: MobileNumber = MobileNumber(),

    var isGalraRexAccepted: Boolean = false,

    var companyName: String? = null,

    var companyNumber: String? = null
) : Parcelable {

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeParcelable(mobileNumber, flags)
        // The Boolean is written as 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (isGalraRexAccepted) 1 else 0)
        parcel.writeString(companyName)
        parcel.writeString(companyNumber)
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<AccountDetailsData> {
        /**
         * The !! on the first three strings holds because their properties are non-null when
         * written; the two company fields may read back null.
         */
        override fun createFromParcel(parcel: Parcel): AccountDetailsData {
            return AccountDetailsData(
                firstName = parcel.readString()!!,
                lastName = parcel.readString()!!,
                email = parcel.readString()!!,
                mobileNumber = parcel.readParcelable<MobileNumber>(AccountDetailsData::class.java.classLoader)!!,
                isGalraRexAccepted = (parcel.readInt() != 0),
                companyName = parcel.readString(),
                companyNumber = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AccountDetailsData?> {
            return arrayOfNulls(size)
        }
    }
}
