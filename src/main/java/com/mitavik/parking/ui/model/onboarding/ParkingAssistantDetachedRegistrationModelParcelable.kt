/*
 * Carries a ParkingAssistantActionParcelable through a Parcel and converts it to a domain
 * ParkingAssistantDetachedRegistrationModel on request. writeToParcel nests the action as a
 * Parcelable, and the CREATOR restores it with this class's class loader. getRegistrationModel
 * translates the parcelable action into the matching ParkingAssistantAction.
 */
package com.mitavik.parking.ui.model.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.ParkingAssistantDetachedRegistrationModel
import com.mitavik.core.domain.models.parking.ParkingAssistantAction
import com.mitavik.core.presentation.models.onboarding.DetachedRegistrationModelParcelable
import com.mitavik.core.presentation.models.parking.ParkingAssistantActionParcelable

class ParkingAssistantDetachedRegistrationModelParcelable(
    private val action: ParkingAssistantActionParcelable,
) : DetachedRegistrationModelParcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the action is stored, so the reader expects exactly one nested Parcelable.
        dest.writeParcelable(action, flags)
    }

    override fun describeContents() = 0

    override fun getRegistrationModel(): DetachedRegistrationModel {
        // This when has no else branch, so adding a case to ParkingAssistantActionParcelable stops
        // compilation until a mapping is added here. For example, StartParking maps to
        // ParkingAssistantAction.StartParking.
        return ParkingAssistantDetachedRegistrationModel(action = when (action) {
            ParkingAssistantActionParcelable.FindParking -> ParkingAssistantAction.FindParking
            ParkingAssistantActionParcelable.StartParking -> ParkingAssistantAction.StartParking
        })
    }

    companion object {
        @Suppress("UNUSED")
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingAssistantDetachedRegistrationModelParcelable> =
            object : Parcelable.Creator<ParkingAssistantDetachedRegistrationModelParcelable> {
                // A null action in the parcel makes the non-null assertion throw
                // NullPointerException.
                override fun createFromParcel(
                    parcel: Parcel
                ) = ParkingAssistantDetachedRegistrationModelParcelable(
                    parcel.readParcelable(ParkingAssistantDetachedRegistrationModelParcelable::class.java.classLoader)!!
                )

                override fun newArray(size: Int) =
                    arrayOfNulls<ParkingAssistantDetachedRegistrationModelParcelable>(size)
            }
    }
}
