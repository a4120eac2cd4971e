/*
 * Models one user consent and makes it Parcelable. writeToParcel and the Parcel constructor must
 * stay in lockstep: nullable enums and the Boolean carry a 1 or 0 presence int before their value,
 * while strings are written directly.
 */
package com.mitavik.core.domain.models.account

import android.os.Parcel
import android.os.Parcelable

data class UserConsent(
    var type: UserConsentType?,
    val typeName: String?,
    var subType: String?,
    var accepted: Boolean?,
    var messageContent: String?,
    var group: UserConsentGroup?,
    val version: String?
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; enums are restored by name
     * through valueOf, which throws if no constant has that name.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else UserConsentType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else UserConsentGroup.valueOf(parcel.readString()!!),
        parcel.readString()
    )

    /**
     * For example, a REMINDER consent with subType null and accepted null is pending, but the same
     * consent with accepted false is not.
     */
    fun getIsPending() = group != UserConsentGroup.OTHER && subType == null && accepted == null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        type?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(typeName)
        dest.writeString(subType)
        // A non-null accepted is written as 1 followed by 0 or 1, and a null one as a single 0.
        accepted?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(messageContent)
        group?.let {
            dest.writeInt(1)
            dest.writeString(it.name)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(version)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserConsent> = object : Parcelable.Creator<UserConsent> {
            override fun createFromParcel(parcel: Parcel): UserConsent = UserConsent(parcel)

            override fun newArray(size: Int): Array<UserConsent?> = arrayOfNulls(size)
        }
    }
}
