/*
 * Holds an account profile whose every field is optional and mutable, and copies it into and out
 * of an Android Parcel by hand. writeToParcel emits the fields in a fixed sequence, and
 * CREATOR.createFromParcel consumes them in exactly that sequence, so the two must be edited
 * together. Any reordering, added field or changed flag shifts every later read. Nested Address,
 * MobileNumber and UserConsent values are written through their own writeToParcel and rebuilt
 * through their CREATOR objects, so their formats are part of this one too.
 */
package com.mitavik.core.domain.models.account

import android.os.Parcel
import android.os.Parcelable

/**
 * Being a data class with var properties, equals and hashCode are computed from the current values
 * of all these fields, so mutating an instance held as a hash key or set element changes its hash.
 */
data class UserProfile(
    var userId: Long? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var mobile: String? = null,
    var email: String? = null,
    var address: Address? = null,
    var isMainUser: Boolean? = null,
    var uiCulture: String? = null,
    var country: String? = null,
    var clientType: ClientType? = null,
    var supportedLanguages: List<String>? = null,
    var invoiceAlertEmail: String? = null,
    var clientId: Long? = null,
    var defaultUserId: Long? = null,
    var companyName: String? = null,
    var companyRegistrationNumber: String? = null,
    var companyVatNumber: String? = null,
    var mobileNumber: MobileNumber? = null,
    var talveBex: List<UserConsent>? = null,
    var verified: Boolean? = null,
    var activeSmsReminders: Boolean? = null,
    var activePushReminders: Boolean? = null,
    var phoneNumberUpdateRequired: Boolean? = null,
    var previousPhoneNumber: String? = null
) : Parcelable {

    /**
     * Returns 0, meaning no special content flags are reported for this profile.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable non-string values are preceded by a 0/1 presence flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copies into a local so the null check smart-casts. For example, userId 42 writes int 1
        // then long 42, while null writes only int 0.
        val userId = this.userId
        if (userId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(userId)
        }
        // Strings carry no presence flag here, because writeString already records null and
        // readString returns it.
        dest.writeString(firstName)
        dest.writeString(lastName)
        dest.writeString(mobile)
        dest.writeString(email)
        val address = this.address
        if (address == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested Address appends its own fields right here, and the reader hands the same
            // parcel position to Address.CREATOR.
            address.writeToParcel(dest, flags)
        }
        val isMainUser = this.isMainUser
        if (isMainUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans take two ints when present: true becomes 1,1 and false becomes 1,0, while
            // null is the single 0.
            dest.writeInt(if (isMainUser) 1 else 0)
        }
        dest.writeString(uiCulture)
        dest.writeString(country)
        val clientType = this.clientType
        if (clientType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The enum is stored by constant name. The reader calls ClientType.valueOf on it, so
            // renaming a constant makes parcels written with the old name fail to read.
            dest.writeString(clientType.name)
        }
        // No presence flag for this list. It relies on Parcel's own list encoding, which
        // createStringArrayList mirrors on the read side.
        dest.writeStringList(supportedLanguages)
        dest.writeString(invoiceAlertEmail)
        val clientId = this.clientId
        if (clientId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(clientId)
        }
        val defaultUserId = this.defaultUserId
        if (defaultUserId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(defaultUserId)
        }
        dest.writeString(companyName)
        dest.writeString(companyRegistrationNumber)
        dest.writeString(companyVatNumber)
        val mobileNumber = this.mobileNumber
        if (mobileNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Like Address, MobileNumber writes inline, and its field count must match what
            // MobileNumber.CREATOR reads.
            mobileNumber.writeToParcel(dest, flags)
        }
        val talveBex = this.talveBex
        if (talveBex == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The element count precedes the elements so the reader knows how many UserConsent
            // records to rebuild. For example, two consents write 1, 2, then both records.
            dest.writeInt(talveBex.size)
            for (consent in talveBex) {
                consent.writeToParcel(dest, flags)
            }
        }
        val verified = this.verified
        if (verified == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (verified) 1 else 0)
        }
        val activeSmsReminders = this.activeSmsReminders
        if (activeSmsReminders == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (activeSmsReminders) 1 else 0)
        }
        val activePushReminders = this.activePushReminders
        if (activePushReminders == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (activePushReminders) 1 else 0)
        }
        val phoneNumberUpdateRequired = this.phoneNumberUpdateRequired
        if (phoneNumberUpdateRequired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (phoneNumberUpdateRequired) 1 else 0)
        }
        // Last field written. Anything added after it must also be read last in createFromParcel.
        dest.writeString(previousPhoneNumber)
    }

    /**
     * Android finds the parceling factory by the static field name CREATOR, which this named
     * companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<UserProfile> {
        override fun createFromParcel(parcel: Parcel): UserProfile {
            // The named arguments run in the same order as the writes, and Kotlin evaluates them
            // left to right, which is what keeps each read aligned with its write.
            return UserProfile(
                userId = if (parcel.readInt() == 0) null else parcel.readLong(),
                firstName = parcel.readString(),
                lastName = parcel.readString(),
                mobile = parcel.readString(),
                email = parcel.readString(),
                address = if (parcel.readInt() == 0) null else Address.CREATOR.createFromParcel(parcel),
                isMainUser = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                uiCulture = parcel.readString(),
                country = parcel.readString(),
                clientType = if (parcel.readInt() == 0) null else ClientType.valueOf(parcel.readString()!!),
                supportedLanguages = parcel.createStringArrayList(),
                invoiceAlertEmail = parcel.readString(),
                clientId = if (parcel.readInt() == 0) null else parcel.readLong(),
                defaultUserId = if (parcel.readInt() == 0) null else parcel.readLong(),
                companyName = parcel.readString(),
                companyRegistrationNumber = parcel.readString(),
                companyVatNumber = parcel.readString(),
                mobileNumber = if (parcel.readInt() == 0) null else MobileNumber.CREATOR.createFromParcel(parcel),
                talveBex = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads the count written before the elements, then loops until that many
                    // UserConsent records are consumed. A count of 0 yields an empty list, not
                    // null.
                    val size = parcel.readInt()
                    val consents = ArrayList<UserConsent>(size)
                    var index = 0
                    while (index != size) {
                        consents.add(UserConsent.CREATOR.createFromParcel(parcel))
                        index++
                    }
                    consents
                },
                verified = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                activeSmsReminders = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                activePushReminders = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                phoneNumberUpdateRequired = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                previousPhoneNumber = parcel.readString()
            )
        }

        /**
         * Supplies a correctly typed array of null slots for Parcel code that reads arrays of
         * UserProfile.
         */
        override fun newArray(size: Int): Array<UserProfile?> {
            return arrayOfNulls(size)
        }
    }
}
