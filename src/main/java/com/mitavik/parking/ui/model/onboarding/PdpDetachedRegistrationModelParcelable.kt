/*
 * Parcels a product detail page registration step as a parking selection plus the page state held
 * as a string. writeToParcel writes the selection as a nested Parcelable followed by the state
 * string. The CREATOR reads both back in that order. getRegistrationModel converts the selection
 * to its domain form and parses the string into a PdpState.
 */
package com.mitavik.parking.ui.model.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.PdpDetachedRegistrationModel
import com.mitavik.core.presentation.models.onboarding.DetachedRegistrationModelParcelable
import com.mitavik.parking.ui.model.ParkingSelectionParcelable

internal data class PdpDetachedRegistrationModelParcelable(
    private val parkingSelectionParcelable: ParkingSelectionParcelable<*>,
    private val pdpState: String
) : DetachedRegistrationModelParcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Reading order in createFromParcel must match this order, with the Parcelable first and
        // the string second.
        dest.writeParcelable(parkingSelectionParcelable, flags)
        dest.writeString(pdpState)
    }

    override fun describeContents() = 0

    override fun getRegistrationModel(): DetachedRegistrationModel {
        return PdpDetachedRegistrationModel(
            parkingSelection = parkingSelectionParcelable.toParkingSelection(),
            pdpState = PdpDetachedRegistrationModel.PdpState.valueOf(pdpState)
        )
    }

    /**
     * Because the class is a data class, two instances with equal selection and state compare
     * equal.
     */
    companion object CREATOR : Parcelable.Creator<PdpDetachedRegistrationModelParcelable> {
        override fun createFromParcel(
            parcel: Parcel
        ) = PdpDetachedRegistrationModelParcelable(
            parkingSelectionParcelable = parcel.readParcelable(PdpDetachedRegistrationModelParcelable::class.java.classLoader)!!,
            pdpState = parcel.readString()!!
        )

        override fun newArray(
            size: Int
        ) = arrayOfNulls<PdpDetachedRegistrationModelParcelable>(size)
    }
}
