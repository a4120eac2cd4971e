/*
 * Carries one user favourite (id, type, object identifier, descriptions, zone type, client id)
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel are a
 * matched pair: the reader consumes fields in exactly the write order, so adding, removing or
 * reordering a field must change both. Nullable numbers and enums get a leading flag int, while
 * nullable strings rely on Parcel's own null handling.
 */
package com.mitavik.core.domain.models.parking

import android.os.Parcel
import android.os.Parcelable

data class FavoriteService(
    var favoriteId: Int? = null,
    var favoriteType: FavoriteType? = null,
    var objectIdentifier: String? = null,
    var description: String? = null,
    var userAssignedDescription: String? = null,
    var zoneType: ZoneType? = null,
    private var clientId: Long? = null,
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying the mutable property into a local allows the smart cast to Int; for example,
        // favoriteId 7 writes 1 then 7, and null writes only 0.
        val favoriteId = favoriteId
        if (favoriteId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(favoriteId)
        }
        val favoriteType = favoriteType
        if (favoriteType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Enums travel by constant name (ZONE, not "zone") and are restored with valueOf,
            // which throws for an unknown name.
            dest.writeString(favoriteType.name)
        }
        // Strings need no flag because writeString accepts null and readString returns it.
        dest.writeString(objectIdentifier)
        dest.writeString(description)
        dest.writeString(userAssignedDescription)
        val zoneType = zoneType
        if (zoneType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(zoneType.name)
        }
        val clientId = clientId
        if (clientId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(clientId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavoriteService> = object : Parcelable.Creator<FavoriteService> {
            override fun createFromParcel(parcel: Parcel): FavoriteService {
                return FavoriteService(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else FavoriteType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ZoneType.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                )
            }

            override fun newArray(size: Int): Array<FavoriteService?> {
                return arrayOfNulls(size)
            }
        }
    }
}
