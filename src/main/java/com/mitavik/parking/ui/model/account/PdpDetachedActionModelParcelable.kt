/*
 * Wraps a parking selection so a PDP detached action can be parcelled. Only the selection is
 * written, and the action model is rebuilt from it whenever pdpDetachedAction is read.
 */
package com.mitavik.parking.ui.model.account

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.account.action.PdpDetachedActionModel
import com.mitavik.core.presentation.models.account.DetachedActionModelParcelable
import com.mitavik.parking.ui.model.ParkingSelectionParcelable

data class PdpDetachedActionModelParcelable(
    private val parkingSelectionParcelable: ParkingSelectionParcelable<*>,
) : DetachedActionModelParcelable<PdpDetachedActionModel> {

    /**
     * Each read builds a new PdpDetachedActionModel by converting the stored selection.
     */
    override val pdpDetachedAction: PdpDetachedActionModel
        get() = PdpDetachedActionModel(parkingSelectionParcelable.toParkingSelection())

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeParcelable(parkingSelectionParcelable, flags)
    }

    /**
     * The companion object itself is named CREATOR, so it serves as the static field the
     * Parcelable mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<PdpDetachedActionModelParcelable> {
        override fun createFromParcel(parcel: Parcel): PdpDetachedActionModelParcelable =
            with(parcel) {
                PdpDetachedActionModelParcelable(
                    readParcelable(PdpDetachedActionModelParcelable::class.java.classLoader)!!,
                )
            }

        override fun newArray(size: Int): Array<PdpDetachedActionModelParcelable?> = arrayOfNulls(size)
    }
}
