/*
 * Carries an ActivityAssistantAction through a Parcel for a detached registration step and turns
 * it back into a domain model. writeToParcel stores the action as one nested Parcelable. The
 * CREATOR reads it back using this class's class loader. getRegistrationModel wraps the restored
 * action in an ActivityAssistantDetachedRegistrationModel.
 */
package com.mitavik.parking.ui.model.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.activity.ActivityAssistantAction
import com.mitavik.core.domain.models.onboarding.ActivityAssistantDetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.core.presentation.models.onboarding.DetachedRegistrationModelParcelable

class ActivityAssistantDetachedRegistrationModelParcelable(
    private val action: ActivityAssistantAction
) : DetachedRegistrationModelParcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The action is the only entry written, so createFromParcel reads exactly one Parcelable
        // back.
        dest.writeParcelable(action, flags)
    }

    override fun describeContents() = 0

    override fun getRegistrationModel(): DetachedRegistrationModel {
        return ActivityAssistantDetachedRegistrationModel(action)
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityAssistantDetachedRegistrationModelParcelable> =
            object : Parcelable.Creator<ActivityAssistantDetachedRegistrationModelParcelable> {
                // The non-null assertion throws NullPointerException if the parcel held null in
                // place of the action.
                override fun createFromParcel(
                    parcel: Parcel
                ) = ActivityAssistantDetachedRegistrationModelParcelable(
                    parcel.readParcelable(ActivityAssistantDetachedRegistrationModelParcelable::class.java.classLoader)!!
                )

                override fun newArray(size: Int) =
                    arrayOfNulls<ActivityAssistantDetachedRegistrationModelParcelable>(size)
            }
    }
}
