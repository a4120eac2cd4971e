/*
 * Parcelable form of a service usage note, made of its type, description and optional link.
 * createFromParcel must read the fields in the same order that writeToParcel writes them.
 */
package com.mitavik.parking.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.service.ServiceUsageInfoType

data class ServiceUsageInfoParcelable(
    val type: ServiceUsageInfoType,
    val description: String,
    val link: ServiceUsageInfoLinkParcelable?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is written by constant name and read back with valueOf, so renaming a constant
        // breaks parcels written under the old name.
        dest.writeString(type.name)
        dest.writeString(description)
        // 0 marks an absent link. 1 is followed by the link's own fields, which are read back
        // through its CREATOR.
        if (link == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            link.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ServiceUsageInfoParcelable?> {
        override fun createFromParcel(source: Parcel): ServiceUsageInfoParcelable = ServiceUsageInfoParcelable(
            type = ServiceUsageInfoType.valueOf(source.readString()!!),
            description = source.readString()!!,
            link = if (source.readInt() == 0) null else ServiceUsageInfoLinkParcelable.CREATOR.createFromParcel(source)
        )

        override fun newArray(size: Int): Array<ServiceUsageInfoParcelable?> = arrayOfNulls(size)
    }
}
