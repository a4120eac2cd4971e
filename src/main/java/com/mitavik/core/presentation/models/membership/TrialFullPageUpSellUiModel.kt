package com.mitavik.core.presentation.models.membership

import android.os.Parcel
import android.os.Parcelable

/**
 * Represents the model for a Trial Membership Full Page
 *
 * @property title The title for the full page upsell.
 * @property subTitle The sub title for the full page upsell.
 * @property pricing The pricing text for the full page upsell.
 * @property footer The footer for the full page upsell.
 */
data class TrialFullPageUpSellUiModel(
    val title: String?,
    val subTitle: String?,
    val pricing: String?,
    val footer: String?
) : Parcelable {

    /**
     * Fields are read in the same order writeToParcel writes them. All four are strings, so
     * reordering one side would silently swap values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * writeString accepts null and readString returns it, so a missing field comes back as null
     * rather than empty.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(pricing)
        parcel.writeString(footer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrialFullPageUpSellUiModel> {
        override fun createFromParcel(parcel: Parcel): TrialFullPageUpSellUiModel {
            return TrialFullPageUpSellUiModel(parcel)
        }

        override fun newArray(size: Int): Array<TrialFullPageUpSellUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
