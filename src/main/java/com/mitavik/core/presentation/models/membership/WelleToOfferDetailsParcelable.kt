package com.mitavik.core.presentation.models.membership

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.account.WelleToOfferDetails

data class WelleToOfferDetailsParcelable(
    val promotionDate: String?,
    val title: String?,
    val subTitle: String?,
    val footer: String?
) : Parcelable {
    /**
     * The write order must match createFromParcel exactly, because parcel values are positional
     * and carry no field names.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(promotionDate)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(footer)
    }

    override fun describeContents() = 0

    /**
     * Naming the companion CREATOR provides the static field Android looks up to rebuild
     * instances.
     */
    companion object CREATOR : Parcelable.Creator<WelleToOfferDetailsParcelable> {
        override fun createFromParcel(parcel: Parcel) = WelleToOfferDetailsParcelable(
            promotionDate = parcel.readString(),
            title = parcel.readString(),
            subTitle = parcel.readString(),
            footer = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<WelleToOfferDetailsParcelable?>(size)

        /**
         * Copies each field as is, with no defaults applied, so nulls in the domain object stay
         * null.
         */
        fun fromDetails(item: WelleToOfferDetails) =
            WelleToOfferDetailsParcelable(
                promotionDate = item.promotionDate,
                title = item.title,
                subTitle = item.subTitle,
                footer = item.footer
            )
    }
}
