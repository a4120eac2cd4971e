/*
 * Carries an image URL and a thumbnail string across Android Parcel boundaries and converts them
 * to and from the domain ZoneImage. writeToParcel and CREATOR must keep the same field order: url
 * first, then thumbnail.
 */
package com.mitavik.parking.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.image.ZoneImage

data class ZoneImageParcelable(
    val url: String,
    val thumbnail: String,
) : Parcelable {

    fun toZoneImage(): ZoneImage = ZoneImage(
        url = url,
        thumbnail = thumbnail,
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        with(dest) {
            writeString(url)
            writeString(thumbnail)
        }
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<ZoneImageParcelable> {
                override fun createFromParcel(parcel: Parcel) =
                    with(parcel) {
                        ZoneImageParcelable(
                            url = readString()!!,
                            thumbnail = readString()!!,
                        )
                    }

                override fun newArray(size: Int): Array<ZoneImageParcelable?> =
                    arrayOfNulls(size)
            }

        /**
         * Maps each domain image to one parcelable and keeps the list order, so an empty list
         * gives an empty list.
         */
        fun fromDomainList(domainList: List<ZoneImage>): List<ZoneImageParcelable> =
            domainList.map {
                ZoneImageParcelable(
                    url = it.url,
                    thumbnail = it.thumbnail,
                )
            }
    }
}
