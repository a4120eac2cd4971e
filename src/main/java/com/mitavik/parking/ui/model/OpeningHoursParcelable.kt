/*
 * Carries opening-hour categories and info lines through a Parcel using hand-written code.
 * writeToParcel writes a category count, then each category's own fields, then the string list.
 * Creator.createFromParcel reads them back in that same order, so the two sides must be changed
 * together.
 */
package com.mitavik.parking.ui.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class OpeningHoursParcelable(
    val categories: List<OpeningHourCategoryParcelable>,
    val infoLines: List<String>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<OpeningHoursParcelable> {
        override fun createFromParcel(parcel: Parcel): OpeningHoursParcelable {
            return OpeningHoursParcelable(
                ArrayList<OpeningHourCategoryParcelable>().apply {
                    // The leading count sets how many categories are read, and a count of zero
                    // gives an empty list. Each category is read in place by its generated
                    // creator.
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<OpeningHourCategoryParcelable>().createFromParcel(parcel))
                    }
                },
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<OpeningHoursParcelable?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(categories.size)
            categories.forEach {
                it.writeToParcel(this, flags)
            }
            writeStringList(infoLines)
        }
    }
}
