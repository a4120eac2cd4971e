/*
 * Holds a user's session and identity data and turns it into an Android Parcel and back.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. Each
 * nullable number or object is preceded by an int flag, 0 for null and 1 for present, and booleans
 * are stored as ints. The fields are mutable, so activate and direct assignments change the
 * instance in place, while copyWithIds builds a new one.
 */
package com.mitavik.core.domain.models.account

import android.os.Parcel
import android.os.Parcelable

data class Account(
        var refreshToken: String? = null,
        var token: String? = null,
        var tokenExpirationUtc: Long? = null,
        var clientId: Long? = null,
        var userId: Long? = null,
        var supplierId: Int? = null,
        var email: String? = null,
        var mobileNumber: String? = null,
        var utcNow: Long? = null,
        var basicAuthorization: String? = null,
        var alias: String? = null,
        var lastModified: Long? = null,
        var isActive: Boolean = false,
        var identify: Identify? = null,
        var isUserMigratedToEasyPark: Boolean = false
) : Parcelable {

    fun activate() {
        isActive = true
    }

    companion object CREATOR : Parcelable.Creator<Account> {
        /**
         * Reads in the constructor's parameter order, and each flag decides whether a value
         * follows. For example, a 0 flag for tokenExpirationUtc gives null, and the next read is
         * clientId's flag.
         */
        override fun createFromParcel(parcel: Parcel): Account {
            return Account(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) Identify.createFromParcel(parcel) else null,
                    parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }

        /**
         * Returns a shallow copy with both ids replaced, possibly by null. The given account is
         * left unchanged, and the copy shares its Identify object.
         */
        fun copyWithIds(account: Account, clientId: Long?, userId: Long?): Account {
            return account.copy(
                    clientId = clientId,
                    userId = userId
            )
        }
    }

    /**
     * Any change to this order must be repeated in createFromParcel, or every later field is read
     * from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(refreshToken)
        parcel.writeString(token)
        if (tokenExpirationUtc == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(tokenExpirationUtc!!)
        }
        if (clientId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(clientId!!)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userId!!)
        }
        if (supplierId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(supplierId!!)
        }
        parcel.writeString(email)
        parcel.writeString(mobileNumber)
        if (utcNow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(utcNow!!)
        }
        parcel.writeString(basicAuthorization)
        parcel.writeString(alias)
        if (lastModified == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(lastModified!!)
        }
        parcel.writeInt(if (isActive) 1 else 0)
        // Identify writes its own fields inline after the flag, and createFromParcel passes the
        // same parcel to Identify.createFromParcel to read them back.
        if (identify == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            identify!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isUserMigratedToEasyPark) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
