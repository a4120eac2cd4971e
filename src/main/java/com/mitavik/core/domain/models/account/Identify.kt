/*
 * Holds an account's identification data (profile, grouped account items, suspension details,
 * account flags and membership fields) and makes it Parcelable by hand. writeToParcel writes every
 * field in constructor order, and CREATOR.createFromParcel reads them back in the same order into
 * the constructor's positional arguments. The two methods share only the layout of the parcel.
 * Reordering, adding or removing a field in one without the same change in the other shifts every
 * later read.
 */
package com.mitavik.core.domain.models.account

import android.os.Parcel
import android.os.Parcelable
import app.helpers.CommonHelpers
import com.mitavik.core.domain.models.general.InAppUrl

/**
 * Every constructor parameter except the last three is nullable and defaults to null, so these
 * fields can be absent. hasOpenInvoices, invalidPaymentMethod and contactHelpdesk default to
 * false.
 */
data class Identify(
    val userProfile: UserProfile? = null,
    val vehicles: IdentifyInfoItem? = null,
    val paymentMethods: IdentifyInfoItem? = null,
    val favoriteZones: IdentifyInfoItem? = null,
    val activeSessions: IdentifyInfoItem? = null,
    val invoices: IdentifyInfoItem? = null,
    val accessMedia: IdentifyInfoItem? = null,
    val promotions: IdentifyInfoItem? = null,
    val users: IdentifyInfoItem? = null,
    val isSuspended: Boolean? = null,
    val suspendedReason: String? = null,
    val suspendedMessage: String? = null,
    val suspendedCallToActionWebUrl: InAppUrl? = null,
    val isGpsAlertActive: Boolean? = null,
    val isUseIdeal: Boolean? = null,
    val accountSettings: AccountSettings? = null,
    val profile: IdentifyInfoItem? = null,
    val currentMembership: String? = null,
    val availableTrialMemberships: AvailableTrialMemberships? = null,
    val userMigrationId: String? = null,
    val hasOpenInvoices: Boolean = false,
    val invalidPaymentMethod: Boolean = false,
    val contactHelpdesk: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Identify> {
        /**
         * Arguments are positional, so each read must line up with the parameter at the same
         * index. For nullable objects a leading int of 0 means null, and any other value means the
         * nested CREATOR parses the object's data next. For example, with userProfile null and
         * vehicles present, the parcel starts with 0, then 1, then the vehicle's own data.
         */
        override fun createFromParcel(parcel: Parcel) = Identify(
            if (parcel.readInt() == 0) null else UserProfile.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else IdentifyInfoItem.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else IdentifyInfoItem.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else IdentifyInfoItem.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else IdentifyInfoItem.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else IdentifyInfoItem.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else IdentifyInfoItem.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else IdentifyInfoItem.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else IdentifyInfoItem.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else InAppUrl.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else AccountSettings.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else IdentifyInfoItem.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else AvailableTrialMemberships.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        /**
         * Returns an array of the requested size filled with nulls, as Parcelable.Creator requires
         * for typed array creation.
         */
        override fun newArray(size: Int): Array<Identify?> = arrayOfNulls(size)
    }
    /**
     * Returns 0 because this object declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel exactly. Nullable parcelable fields get a 0 for
     * null or a 1 followed by the object's own writeToParcel output, forwarding the same flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            if (userProfile == null) this.writeInt(0)
            else {
                this.writeInt(1)
                userProfile.writeToParcel(this, flags)
            }
            if (vehicles == null) this.writeInt(0)
            else {
                this.writeInt(1)
                vehicles.writeToParcel(this, flags)
            }
            if (paymentMethods == null) this.writeInt(0)
            else {
                this.writeInt(1)
                paymentMethods.writeToParcel(this, flags)
            }
            if (favoriteZones == null) this.writeInt(0)
            else {
                this.writeInt(1)
                favoriteZones.writeToParcel(this, flags)
            }
            if (activeSessions == null) this.writeInt(0)
            else {
                this.writeInt(1)
                activeSessions.writeToParcel(this, flags)
            }
            if (invoices == null) this.writeInt(0)
            else {
                this.writeInt(1)
                invoices.writeToParcel(this, flags)
            }
            if (accessMedia == null) this.writeInt(0)
            else {
                this.writeInt(1)
                accessMedia.writeToParcel(this, flags)
            }
            if (promotions == null) this.writeInt(0)
            else {
                this.writeInt(1)
                promotions.writeToParcel(this, flags)
            }
            if (users == null) this.writeInt(0)
            else {
                this.writeInt(1)
                users.writeToParcel(this, flags)
            }
            // For a nullable Boolean, createFromParcel reads a presence int and then a second int
            // that is non-zero for true. The helper call must therefore leave exactly those two
            // ints, passing 1 as the presence marker.
            if (isSuspended == null) this.writeInt(0)
            else CommonHelpers.writeIntAndBoolean(
                this,
                1,
                isSuspended
            )
            // Strings are written without a presence int because Parcel.writeString and readString
            // carry null themselves.
            this.writeString(suspendedReason)
            this.writeString(suspendedMessage)
            if (suspendedCallToActionWebUrl == null) this.writeInt(0)
            else {
                this.writeInt(1)
                suspendedCallToActionWebUrl.writeToParcel(this, flags)
            }
            if (isGpsAlertActive == null) this.writeInt(0)
            else CommonHelpers.writeIntAndBoolean(
                this,
                1,
                isGpsAlertActive
            )
            if (isUseIdeal == null) this.writeInt(0)
            else CommonHelpers.writeIntAndBoolean(
                this,
                1,
                isUseIdeal
            )
            if (accountSettings == null) this.writeInt(0)
            else {
                this.writeInt(1)
                accountSettings.writeToParcel(this, flags)
            }
            if (profile == null) this.writeInt(0)
            else {
                this.writeInt(1)
                profile.writeToParcel(this, flags)
            }
            // This string sits between profile and availableTrialMemberships, matching the
            // readString between those two reads in createFromParcel.
            this.writeString(currentMembership)
            if (availableTrialMemberships == null) this.writeInt(0)
            else {
                this.writeInt(1)
                availableTrialMemberships.writeToParcel(this, flags)
            }
            this.writeString(userMigrationId)
            // These three non-null Booleans are written as a single int each (1 or 0) with no
            // presence marker. The reader turns them back into Booleans with readInt() != 0.
            this.writeInt(if (hasOpenInvoices) 1 else 0)
            this.writeInt(if (invalidPaymentMethod) 1 else 0)
            this.writeInt(if (contactHelpdesk) 1 else 0)
        }
    }
}
