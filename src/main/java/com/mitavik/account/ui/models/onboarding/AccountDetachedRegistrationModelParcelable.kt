/*
 * Wraps the account registration model so it can be passed between Android components in a Parcel.
 * The class holds no state, so parceling writes one placeholder int, and unparceling reads that
 * int back and builds a fresh instance. getRegistrationModel creates a new
 * AccountDetachedRegistrationModel on each call.
 */
package com.mitavik.account.ui.models.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.account.domain.model.onboarding.AccountDetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.core.presentation.models.onboarding.DetachedRegistrationModelParcelable

class AccountDetachedRegistrationModelParcelable : DetachedRegistrationModelParcelable {

    override fun getRegistrationModel(): DetachedRegistrationModel = AccountDetachedRegistrationModel()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Dummy value, read back in createFromParcel
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<AccountDetachedRegistrationModelParcelable> {
        /**
         * Reads exactly the one int that writeToParcel wrote, so any data after it in the same
         * parcel is read from the right position.
         */
        override fun createFromParcel(source: Parcel): AccountDetachedRegistrationModelParcelable {
            // Read the dummy value written when parceling
            source.readInt()

            return AccountDetachedRegistrationModelParcelable()
        }

        override fun newArray(size: Int): Array<AccountDetachedRegistrationModelParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
