/*
 * Carries the same four values as AccountSuspendedInfoUiModel, with the call to action in its
 * Parcelable form. It writes them to a Parcel and reads them back by hand through the CREATOR
 * companion.
 */
package com.mitavik.core.presentation.models.account

import android.os.Parcel
import android.os.Parcelable

import com.mitavik.core.presentation.utils.LabelText

data class AccountSuspendedInfoUiModelParcelable(
    val suspendedMessage: String,
    val suspendedReason: String,
    val positiveButtonText: LabelText,
    val callToAction: SuspendedAccountCallToActionParcelable,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the contract that createFromParcel reads back, so changing the order on
     * either side misreads the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(suspendedMessage)
        dest.writeString(suspendedReason)
        dest.writeParcelable(positiveButtonText, flags)
        dest.writeParcelable(callToAction, flags)
    }

    /**
     * Suppressed for the readParcelable overload that takes only a ClassLoader.
     */
    @Suppress("DEPRECATION")
    companion object CREATOR : Parcelable.Creator<AccountSuspendedInfoUiModelParcelable> {
        /**
         * Reads in write order. Each !! throws if a read yields null, and this class's loader
         * resolves the nested Parcelable types.
         */
        override fun createFromParcel(parcel: Parcel): AccountSuspendedInfoUiModelParcelable {
            return AccountSuspendedInfoUiModelParcelable(
                suspendedMessage = parcel.readString()!!,
                suspendedReason = parcel.readString()!!,
                positiveButtonText = parcel.readParcelable(AccountSuspendedInfoUiModelParcelable::class.java.classLoader)!!,
                callToAction = parcel.readParcelable(AccountSuspendedInfoUiModelParcelable::class.java.classLoader)!!,
            )
        }

        /**
         * Slots start as null.
         */
        override fun newArray(size: Int): Array<AccountSuspendedInfoUiModelParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
