/*
 * Parcelable holder of three resource ids for a content screen: image, title and description. They
 * are written and read as three ints in one fixed order.
 */
package com.mitavik.onboarding.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

open class ContentUiModel(
    @DrawableRes
    open val imageResourceId: Int,
    @StringRes
    open val titleResourceId: Int,
    @StringRes
    open val descriptionResourceId: Int
) : Parcelable {
    /**
     * Reads the ints in the exact order that writeToParcel writes them. Changing one order without
     * the other silently swaps the ids.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(imageResourceId)
        parcel.writeInt(titleResourceId)
        parcel.writeInt(descriptionResourceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Always rebuilds a plain ContentUiModel, so a subclass written to a parcel comes back as the
     * base class holding the values it wrote.
     */
    companion object CREATOR : Parcelable.Creator<ContentUiModel> {
        override fun createFromParcel(parcel: Parcel): ContentUiModel {
            return ContentUiModel(parcel)
        }

        override fun newArray(size: Int): Array<ContentUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
