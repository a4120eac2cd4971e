/*
 * Carries a parking action id and the duration to extend it by through a Parcel.
 * fromParkingExtension builds it from a domain ParkingExtension, and the top-level
 * toParkingExtension turns it back. The duration is written inline right after the long id and
 * read back in the same order.
 */
package com.mitavik.parking.ui.model

import android.os.Parcel
import android.os.Parcelable

import com.mitavik.core.domain.models.parking.ParkingExtension

class ParkingExtensionParcelable(
    val parkingActionId: Long,
    val extensionDuration: TimeBlockParcelable
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = Creator()
        /**
         * Copies the domain TimeBlock's unit and quantity into a new TimeBlockParcelable, so the
         * result can be written to a parcel.
         */
        fun fromParkingExtension(item: ParkingExtension) =
            ParkingExtensionParcelable(
                parkingActionId = item.parkingActionId,
                extensionDuration = item.extensionDuration.let {
                    TimeBlockParcelable(
                        unit = it.unit,
                        quantity = it.quantity
                    )
                }
            )
    }

    class Creator : Parcelable.Creator<ParkingExtensionParcelable> {
        override fun createFromParcel(parcel: Parcel): ParkingExtensionParcelable {
            return ParkingExtensionParcelable(
                parkingActionId = parcel.readLong(),
                extensionDuration = TimeBlockParcelable.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ParkingExtensionParcelable?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeLong(parkingActionId)
            extensionDuration.writeToParcel(this, flags)
        }
    }
}
