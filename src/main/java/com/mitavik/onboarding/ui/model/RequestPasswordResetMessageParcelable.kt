package com.mitavik.onboarding.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.onboarding.domain.model.RequestPasswordResetMessage

data class RequestPasswordResetMessageParcelable(
    private val recipient: String?,
    private val message: String
) : Parcelable {
    fun toDomainMessage() = RequestPasswordResetMessage(recipient, message)

    /**
     * The recipient is read as it comes and may be null, because writeString accepts null. Only
     * message is forced with !!, so a null message throws.
     */
    private constructor(parcel: Parcel) : this(
        recipient = parcel.readString(),
        message = parcel.readString()!!
    )

    /**
     * Writes recipient first and then message, which matches the order of the reading constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recipient)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestPasswordResetMessageParcelable> {
        override fun createFromParcel(parcel: Parcel): RequestPasswordResetMessageParcelable {
            return RequestPasswordResetMessageParcelable(parcel)
        }

        override fun newArray(size: Int): Array<RequestPasswordResetMessageParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
