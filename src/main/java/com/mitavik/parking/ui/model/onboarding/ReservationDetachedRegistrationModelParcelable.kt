/*
 * Represents a data-less reservation registration step that survives parcelling. One placeholder
 * int is written and read back, and getRegistrationModel yields a new
 * ReservationDetachedRegistrationModel.
 */
package com.mitavik.parking.ui.model.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.ReservationDetachedRegistrationModel
import com.mitavik.core.presentation.models.onboarding.DetachedRegistrationModelParcelable

internal class ReservationDetachedRegistrationModelParcelable() :
    DetachedRegistrationModelParcelable {

    /**
     * The value itself is ignored on reading. Removing this write without removing the matching
     * readInt in createFromParcel would misalign any data read afterwards.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    override fun describeContents() = 0

    override fun getRegistrationModel(): DetachedRegistrationModel = ReservationDetachedRegistrationModel()

    /**
     * The companion named CREATOR becomes the static CREATOR field Android needs.
     */
    companion object CREATOR :
        Parcelable.Creator<ReservationDetachedRegistrationModelParcelable> {

        override fun createFromParcel(
            parcel: Parcel
        ): ReservationDetachedRegistrationModelParcelable {
            // reads the single placeholder entry written by writeToParcel
            parcel.readInt()
            return ReservationDetachedRegistrationModelParcelable()
        }

        override fun newArray(
            size: Int
        ): Array<ReservationDetachedRegistrationModelParcelable?> = arrayOfNulls(size)
    }
}
