package com.mitavik.onboarding.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.onboarding.domain.model.RequestPasswordResetInfo

data class RequestPasswordResetInfoParcelable(
    private val recipient: String
) : Parcelable {
    /**
     * Builds a new domain object on each call from the private recipient, which callers outside
     * this class can reach only through this method.
     */
    fun toDomainInfo(): RequestPasswordResetInfo = RequestPasswordResetInfo(recipient)

    /**
     * The recipient is non-null, so a null string in the parcel throws at the !!.
     */
    private constructor(parcel: Parcel) : this(
        recipient = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recipient)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestPasswordResetInfoParcelable> {
        override fun createFromParcel(parcel: Parcel): RequestPasswordResetInfoParcelable {
            return RequestPasswordResetInfoParcelable(parcel)
        }

        override fun newArray(size: Int): Array<RequestPasswordResetInfoParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
