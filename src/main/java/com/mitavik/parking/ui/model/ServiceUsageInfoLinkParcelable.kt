/*
 * Parcelable holder for a usage-info link's URI, which is written and read back as a single
 * string.
 */
package com.mitavik.parking.ui.model

import android.os.Parcel
import android.os.Parcelable

data class ServiceUsageInfoLinkParcelable(
    val uriString: String
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        dest.writeString(uriString)
    }

    companion object CREATOR : Parcelable.Creator<ServiceUsageInfoLinkParcelable?> {
        /**
         * The non-null assertion means a parcel holding a null string throws instead of producing
         * a link.
         */
        override fun createFromParcel(parcel: Parcel) = ServiceUsageInfoLinkParcelable(
            uriString = parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ServiceUsageInfoLinkParcelable?>(size)
    }
}
