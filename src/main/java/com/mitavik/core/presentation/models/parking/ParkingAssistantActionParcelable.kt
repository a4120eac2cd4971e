/*
 * Wraps the two parking-assistant actions as parcelable singletons. fromDomain maps a domain
 * action to its singleton. Each object's CREATOR reads back the placeholder int written by
 * writeToParcel and returns that same object, so no state crosses the Parcel.
 */
package com.mitavik.core.presentation.models.parking

import android.os.Parcel
import android.os.Parcelable

import com.mitavik.core.domain.models.parking.ParkingAssistantAction

sealed class ParkingAssistantActionParcelable : Parcelable {
    object FindParking : ParkingAssistantActionParcelable() {

        @JvmField
        val CREATOR = object : Parcelable.Creator<FindParking> {
            // Reads the int to keep the parcel position aligned with writeToParcel, then ignores
            // it.
            override fun createFromParcel(parcel: Parcel) = parcel.readInt().run { FindParking }

            override fun newArray(size: Int): Array<out FindParking?> = arrayOfNulls(size)
        }
    }

    object StartParking : ParkingAssistantActionParcelable() {

        @JvmField
        val CREATOR = object : Parcelable.Creator<StartParking> {
            override fun createFromParcel(parcel: Parcel) = parcel.readInt().run { StartParking }

            override fun newArray(size: Int): Array<out StartParking?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Both subtypes write the same 1, so the value never identifies the type; the CREATOR used
        // on reading decides which object comes back.
        dest.writeInt(1)
    }

    companion object {
        fun fromDomain(
            domain: ParkingAssistantAction
        ) = when (domain) {
            ParkingAssistantAction.FindParking -> FindParking
            ParkingAssistantAction.StartParking -> StartParking
        }
    }
}
