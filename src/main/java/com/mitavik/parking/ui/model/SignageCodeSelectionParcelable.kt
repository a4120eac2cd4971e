/*
 * Wraps a signage code and an optional pending PDP action as a Parcelable parking selection and
 * converts it to the domain SignageCodeSelection on demand.
 */
package com.mitavik.parking.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.service.ParkingSelection
import com.mitavik.core.domain.models.service.SignageCodeSelection
import com.mitavik.core.presentation.models.parking.PdpPendingActionsParcelable

class SignageCodeSelectionParcelable(
    private val signageCode: String,
    private val pendingPdpAction: PdpPendingActionsParcelable?
) : ParkingSelectionParcelable<SignageCodeSelection>() {
    override fun toParkingSelection(): SignageCodeSelection {
        return SignageCodeSelection(
            signageCode = signageCode,
            pendingPdpAction = pendingPdpAction?.toDomain()
        )
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SignageCodeSelectionParcelable> {
            override fun createFromParcel(parcel: Parcel): SignageCodeSelectionParcelable {
                return SignageCodeSelectionParcelable(
                    signageCode = parcel.readString()!!,
                    pendingPdpAction = parcel.readParcelable(SignageCodeSelectionParcelable::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<SignageCodeSelectionParcelable?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The string has to be written before the parcelable to match the read order in
        // createFromParcel.
        dest.writeString(signageCode)
        dest.writeParcelable(pendingPdpAction, flags)
    }
}
