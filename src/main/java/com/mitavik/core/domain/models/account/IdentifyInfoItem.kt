/*
 * Carries an identity item's timestamp, four optional permission flags, a message, a url and an
 * optional InAppUrl, and moves it across Android Parcels. writeToParcel and the Parcel constructor
 * must handle the fields in exactly the same order, or every later field is read from the wrong
 * position. Each nullable Boolean and the InAppUrl is preceded by a presence int: 0 means null,
 * and 1 means a value follows. CREATOR rebuilds items through that constructor.
 */
package com.mitavik.core.domain.models.account

import android.os.Parcel
import android.os.Parcelable
import com.mitavik.core.domain.models.general.InAppUrl

/**
 * Identity information item.
 */
data class IdentifyInfoItem(
    var lastModifiedUtc: String? = null,
    var allowReads: Boolean? = null,
    var allowsUpdates: Boolean? = null,
    var allowsCreate: Boolean? = null,
    var allowsDelete: Boolean? = null,
    var message: String? = null,
    var url: String? = null,
    val webUrl: InAppUrl? = null
) : Parcelable {
    /**
     * Reads an item from a parcel; nullable values are preceded by a presence flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) InAppUrl.CREATOR.createFromParcel(parcel) else null
    )

    /**
     * Example: allowReads false writes 1 then 0, true writes 1 then 1, and null writes a single 0
     * with no value int after it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastModifiedUtc)

        // Copying the var property into a local lets the null check smart-cast it, because a
        // mutable property could change between the check and its use.
        val allowReads = allowReads
        if (allowReads == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowReads) 1 else 0)
        }

        val allowsUpdates = allowsUpdates
        if (allowsUpdates == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowsUpdates) 1 else 0)
        }

        val allowsCreate = allowsCreate
        if (allowsCreate == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowsCreate) 1 else 0)
        }

        val allowsDelete = allowsDelete
        if (allowsDelete == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowsDelete) 1 else 0)
        }

        parcel.writeString(message)
        parcel.writeString(url)

        // webUrl is a val, so it smart-casts directly, and its own writeToParcel appends its
        // fields right after the presence flag.
        if (webUrl == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            webUrl.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, it becomes the static CREATOR field that Android
     * looks up when unparcelling this class.
     */
    companion object CREATOR : Parcelable.Creator<IdentifyInfoItem> {
        override fun createFromParcel(parcel: Parcel): IdentifyInfoItem {
            return IdentifyInfoItem(parcel)
        }

        /**
         * Returns a null-filled array of the requested size, which the platform then fills.
         */
        override fun newArray(size: Int): Array<IdentifyInfoItem?> {
            return arrayOfNulls(size)
        }
    }
}
