/*
 * Represents a detached registration step for editing licence plate recognition that carries no
 * data. writeToParcel writes one placeholder int, and the CREATOR reads and discards it before
 * building a fresh instance. getRegistrationModel always returns a new
 * EditLicensePlateRecognitionDetachedRegistrationModel.
 */
package com.mitavik.parking.ui.model.onboarding

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.onboarding.DetachedRegistrationModel
import com.mitavik.core.domain.models.onboarding.EditLicensePlateRecognitionDetachedRegistrationModel
import com.mitavik.core.presentation.models.onboarding.DetachedRegistrationModelParcelable

internal class EditLicensePlateRecognitionDetachedRegistrationModelParcelable() :
    DetachedRegistrationModelParcelable {

    /**
     * The value 1 is never checked on reading. createFromParcel only consumes one int so the read
     * position matches what was written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(1)

    override fun describeContents() = 0

    override fun getRegistrationModel(): DetachedRegistrationModel =
        EditLicensePlateRecognitionDetachedRegistrationModel()

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android
     * unparcelling expects.
     */
    companion object CREATOR :
        Parcelable.Creator<EditLicensePlateRecognitionDetachedRegistrationModelParcelable> {
        override fun createFromParcel(
            parcel: Parcel
        ): EditLicensePlateRecognitionDetachedRegistrationModelParcelable {
            // reads the single placeholder entry written by writeToParcel
            parcel.readInt()
            return EditLicensePlateRecognitionDetachedRegistrationModelParcelable()
        }

        override fun newArray(
            size: Int
        ): Array<EditLicensePlateRecognitionDetachedRegistrationModelParcelable?> =
            arrayOfNulls(size)
    }
}
