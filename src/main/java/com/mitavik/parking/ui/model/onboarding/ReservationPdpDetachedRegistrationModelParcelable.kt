/*
 * Parcels a reservation detail page registration step made of an area and a reservation service
 * selection. The area is written as a nested Parcelable. The selection writes its own fields
 * inline through its writeToParcel. The CREATOR rebuilds both in the same order.
 * getRegistrationModel converts the area and the selection to their domain forms.
 */
package com.mitavik.parking.ui.model.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.ReservationPdpDetachedRegistrationModel
import com.mitavik.core.presentation.models.onboarding.DetachedRegistrationModelParcelable
import com.mitavik.core.presentation.models.parking.PoiParcelable
import com.mitavik.parking.ui.model.ServiceSelectionParcelable

internal class ReservationPdpDetachedRegistrationModelParcelable(
    private val area: PoiParcelable,
    private val serviceSelectionParcelable: ServiceSelectionParcelable.FromReservation
) : DetachedRegistrationModelParcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable also records the class name, which is what lets readParcelable restore
        // the area with this class's class loader.
        dest.writeParcelable(area, flags)
        // Writing the selection's fields inline records no class name. For that reason
        // createFromParcel calls FromReservation.CREATOR directly at the same read position rather
        // than readParcelable.
        serviceSelectionParcelable.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    override fun getRegistrationModel(): DetachedRegistrationModel {
        return ReservationPdpDetachedRegistrationModel(
            area = area.toDomain(),
            serviceSelection = serviceSelectionParcelable.toParkingSelection()
        )
    }

    companion object CREATOR :
        Parcelable.Creator<ReservationPdpDetachedRegistrationModelParcelable> {
        override fun createFromParcel(parcel: Parcel): ReservationPdpDetachedRegistrationModelParcelable {
            return ReservationPdpDetachedRegistrationModelParcelable(
                area = parcel.readParcelable(ReservationPdpDetachedRegistrationModelParcelable::class.java.classLoader)!!,
                serviceSelectionParcelable = ServiceSelectionParcelable.FromReservation.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ReservationPdpDetachedRegistrationModelParcelable?> {
            return arrayOfNulls(size)
        }
    }
}
