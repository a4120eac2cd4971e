/*
 * Wraps the upsell membership registration model for passing in a Parcel, in the same way as the
 * account variant. No fields are stored: writeToParcel puts one placeholder int and CREATOR reads
 * it before returning a new instance. getRegistrationModel builds a new
 * UpsellMembershipDetachedRegistrationModel on every call.
 */
package com.mitavik.account.ui.models.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.UpsellMembershipDetachedRegistrationModel
import com.mitavik.core.presentation.models.onboarding.DetachedRegistrationModelParcelable

class UpsellMembershipDetachedRegistrationModelParcelable : DetachedRegistrationModelParcelable {

    override fun getRegistrationModel(): DetachedRegistrationModel = UpsellMembershipDetachedRegistrationModel()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Dummy value, read back in createFromParcel
        dest.writeInt(1)
    }

    companion object CREATOR :
        Parcelable.Creator<UpsellMembershipDetachedRegistrationModelParcelable> {
        /**
         * Consumes the single placeholder int so the parcel read position stays in step with what
         * writeToParcel wrote.
         */
        override fun createFromParcel(source: Parcel): UpsellMembershipDetachedRegistrationModelParcelable {
            // Read the dummy value written when parceling
            source.readInt()

            return UpsellMembershipDetachedRegistrationModelParcelable()
        }

        override fun newArray(size: Int): Array<UpsellMembershipDetachedRegistrationModelParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
