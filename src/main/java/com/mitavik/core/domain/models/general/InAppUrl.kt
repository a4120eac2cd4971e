/*
 * Holds an optional URL string and carries it across Android Parcel boundaries. writeToParcel
 * writes the single string and CREATOR reads it back in the same order, so both sides must change
 * together.
 */
package com.mitavik.core.domain.models.general

import android.os.Parcel
import android.os.Parcelable

class InAppUrl(private var url: String?) : Parcelable {

    constructor() : this(null)

    fun getUrl(): String? {
        return url
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InAppUrl) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        // A null url yields 0 here, since Kotlin's hashCode on a nullable receiver returns 0 for
        // null; this stays consistent with equals, where two null urls are equal.
        return url.hashCode()
    }

    override fun toString(): String {
        return "InAppUrl(url=$url)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InAppUrl> {
            override fun createFromParcel(parcel: Parcel) = InAppUrl(parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<InAppUrl>(size)
        }
    }
}
