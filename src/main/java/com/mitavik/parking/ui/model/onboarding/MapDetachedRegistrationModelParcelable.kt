/*
 * Represents a data-less map registration step that survives parcelling. The same placeholder int
 * is written and read back, and getRegistrationModel yields a new MapDetachedRegistrationModel.
 */
package com.mitavik.parking.ui.model.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.MapDetachedRegistrationModel
import com.mitavik.core.presentation.models.onboarding.DetachedRegistrationModelParcelable

internal class MapDetachedRegistrationModelParcelable() :
    DetachedRegistrationModelParcelable {

    /**
     * The written value is discarded on reading, but the read in createFromParcel must stay paired
     * with this write.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    override fun describeContents() = 0

    override fun getRegistrationModel(): DetachedRegistrationModel = MapDetachedRegistrationModel()

    /**
     * A companion named CREATOR is exposed as the static CREATOR field required for Parcelable
     * classes.
     */
    companion object CREATOR :
        Parcelable.Creator<MapDetachedRegistrationModelParcelable> {

        override fun createFromParcel(
            parcel: Parcel
        ): MapDetachedRegistrationModelParcelable {
            // reads the single placeholder entry written by writeToParcel
            parcel.readInt()
            return MapDetachedRegistrationModelParcelable()
        }

        override fun newArray(
            size: Int
        ): Array<MapDetachedRegistrationModelParcelable?> = arrayOfNulls(size)
    }
}
