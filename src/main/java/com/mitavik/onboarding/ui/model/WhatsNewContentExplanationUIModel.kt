/*
 * Carries an image id, a title id, a description id and five colour-label string ids for a
 * what's-new explanation. It writes them to a Parcel and reads them back so they can be passed
 * between Android components. writeToParcel writes the eight ints in a fixed order, and CREATOR
 * rebuilds the object by reading them in that same order.
 */
package com.mitavik.onboarding.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class WhatsNewContentExplanationUIModel(
    @DrawableRes
    override val imageResourceId: Int,
    @StringRes
    override val titleResourceId: Int,
    @StringRes
    override val descriptionResourceId: Int,
    @StringRes
    val greenLabelResourceId: Int,
    @StringRes
    val greenYellowLabelResourceId: Int,
    @StringRes
    val yellowLabelResourceId: Int,
    @StringRes
    val orangeLabelResourceId: Int,
    @StringRes
    val redLabelResourceId: Int
) : ContentUiModel(imageResourceId, titleResourceId, descriptionResourceId) {

    /**
     * Reads are positional: each readInt fills the next constructor parameter. A field written in
     * a different place, or added to only one side, shifts every later id.
     */
    companion object CREATOR : Parcelable.Creator<WhatsNewContentExplanationUIModel> {
        override fun createFromParcel(parcel: Parcel): WhatsNewContentExplanationUIModel {
            return WhatsNewContentExplanationUIModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<WhatsNewContentExplanationUIModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because only plain ints are written and the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageResourceId)
        parcel.writeInt(titleResourceId)
        parcel.writeInt(descriptionResourceId)
        parcel.writeInt(greenLabelResourceId)
        parcel.writeInt(greenYellowLabelResourceId)
        parcel.writeInt(yellowLabelResourceId)
        parcel.writeInt(orangeLabelResourceId)
        parcel.writeInt(redLabelResourceId)
    }
}
