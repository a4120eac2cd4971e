/*
 * Holds the account identification reply decoded by Gson: the user profile, summary items for
 * vehicles, payment methods, zones, sessions, invoices, access media, promotions, users and
 * profile, plus suspension details, feature flags, settings, membership data and consent. Every
 * property is a nullable var that starts at null, so a key missing from the JSON stays null.
 * toIdentify reads these properties to build the domain Identify. equals, hashCode and toString
 * are written by hand over the same 23 properties, so a new property must be added to all three.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class IdentifyResponse {
    /**
     * Converted by toUserProfile; toIdentify also reads userMigrationId straight from this
     * response, so the migration id is null whenever the profile is absent.
     */
    @SerializedName("userProfile")
    @Expose
    var userProfile: UserProfileResponse? = null

    /**
     * This and the other InfoItemResponse properties are each converted with toIdentifyInfoItem,
     * and a missing one becomes null in Identify.
     */
    @SerializedName("vehicles")
    @Expose
    var vehicles: InfoItemResponse? = null

    @SerializedName("paymentMethods")
    @Expose
    var paymentMethods: InfoItemResponse? = null

    @SerializedName("favoriteZones")
    @Expose
    var favoriteZones: InfoItemResponse? = null

    @SerializedName("activeSessions")
    @Expose
    var activeSessions: InfoItemResponse? = null

    @SerializedName("invoices")
    @Expose
    var invoices: InfoItemResponse? = null

    @SerializedName("accessMedia")
    @Expose
    var accessMedia: InfoItemResponse? = null

    @SerializedName("promotions")
    @Expose
    var promotions: InfoItemResponse? = null

    @SerializedName("users")
    @Expose
    var users: InfoItemResponse? = null

    /**
     * suspended, its reason and its message pass into Identify unchanged and nullable; only the
     * url string of the call-to-action object is carried over.
     */
    @SerializedName("suspended")
    @Expose
    var suspended: Boolean? = null

    @SerializedName("suspendedReason")
    @Expose
    var suspendedReason: String? = null

    @SerializedName("suspendedMessage")
    @Expose
    var suspendedMessage: String? = null

    @SerializedName("suspendedCallToActionWebUrl")
    @Expose
    var suspendedCallToActionWebUrl: InAppUrlResponse? = null

    @SerializedName("gpsAlertActive")
    @Expose
    var gpsAlertActive: Boolean? = null

    @SerializedName("useIdeal")
    @Expose
    var useIdeal: Boolean? = null

    /**
     * In toIdentify a setting entry with no active flag becomes false, and a missing type or value
     * becomes an empty string.
     */
    @SerializedName("accountSettings")
    @Expose
    var accountSettings: AccountSettingsResponse? = null

    @SerializedName("profile")
    @Expose
    var profile: InfoItemResponse? = null

    @SerializedName("currentMembership")
    @Expose
    var currentMembership: String? = null

    /**
     * The JSON key is availableTrials while the property is availableTrialMemberships;
     * SerializedName fixes the key, so renaming the property does not change which key is decoded.
     */
    @SerializedName("availableTrials")
    @Expose
    var availableTrialMemberships: List<AvailableTrialMembershipResponse>? = null

    /**
     * toIdentify turns a missing value into false for this flag, invalidPaymentMethod and
     * contactHelpdesk, while suspended, gpsAlertActive and useIdeal stay null.
     */
    @SerializedName("hasOpenInvoices")
    @Expose
    var hasOpenInvoices: Boolean? = null

    @SerializedName("invalidPaymentMethod")
    @Expose
    var invalidPaymentMethod: Boolean? = null

    @SerializedName("contactHelpdesk")
    @Expose
    var contactHelpdesk: Boolean? = null

    @SerializedName("marketingConsent")
    @Expose
    var marketingConsent: MarketingConsentResponse? = null

    /**
     * Compares all 23 properties with ==, so two nulls match and nested responses compare through
     * their own equals. Because every property is a var, the result can change after construction.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentifyResponse) return false

        if (userProfile != other.userProfile) return false
        if (vehicles != other.vehicles) return false
        if (paymentMethods != other.paymentMethods) return false
        if (favoriteZones != other.favoriteZones) return false
        if (activeSessions != other.activeSessions) return false
        if (invoices != other.invoices) return false
        if (accessMedia != other.accessMedia) return false
        if (promotions != other.promotions) return false
        if (users != other.users) return false
        if (suspended != other.suspended) return false
        if (suspendedReason != other.suspendedReason) return false
        if (suspendedMessage != other.suspendedMessage) return false
        if (suspendedCallToActionWebUrl != other.suspendedCallToActionWebUrl) return false
        if (gpsAlertActive != other.gpsAlertActive) return false
        if (useIdeal != other.useIdeal) return false
        if (accountSettings != other.accountSettings) return false
        if (profile != other.profile) return false
        if (currentMembership != other.currentMembership) return false
        if (availableTrialMemberships != other.availableTrialMemberships) return false
        if (hasOpenInvoices != other.hasOpenInvoices) return false
        if (invalidPaymentMethod != other.invalidPaymentMethod) return false
        if (contactHelpdesk != other.contactHelpdesk) return false
        if (marketingConsent != other.marketingConsent) return false

        return true
    }

    /**
     * Folds the properties in the same order as equals with multiplier 31 and counts null as 0, so
     * equal instances hash alike. An all-null instance hashes to 0. If only suspended is true,
     * Boolean true contributes 1231, which is then multiplied by 31 thirteen more times with Int
     * wraparound. Reassigning a property changes the hash, so do not modify an instance while it
     * sits in a hash set or map.
     */
    override fun hashCode(): Int {
        var result = userProfile?.hashCode() ?: 0
        result = 31 * result + (vehicles?.hashCode() ?: 0)
        result = 31 * result + (paymentMethods?.hashCode() ?: 0)
        result = 31 * result + (favoriteZones?.hashCode() ?: 0)
        result = 31 * result + (activeSessions?.hashCode() ?: 0)
        result = 31 * result + (invoices?.hashCode() ?: 0)
        result = 31 * result + (accessMedia?.hashCode() ?: 0)
        result = 31 * result + (promotions?.hashCode() ?: 0)
        result = 31 * result + (users?.hashCode() ?: 0)
        result = 31 * result + (suspended?.hashCode() ?: 0)
        result = 31 * result + (suspendedReason?.hashCode() ?: 0)
        result = 31 * result + (suspendedMessage?.hashCode() ?: 0)
        result = 31 * result + (suspendedCallToActionWebUrl?.hashCode() ?: 0)
        result = 31 * result + (gpsAlertActive?.hashCode() ?: 0)
        result = 31 * result + (useIdeal?.hashCode() ?: 0)
        result = 31 * result + (accountSettings?.hashCode() ?: 0)
        result = 31 * result + (profile?.hashCode() ?: 0)
        result = 31 * result + (currentMembership?.hashCode() ?: 0)
        result = 31 * result + (availableTrialMemberships?.hashCode() ?: 0)
        result = 31 * result + (hasOpenInvoices?.hashCode() ?: 0)
        result = 31 * result + (invalidPaymentMethod?.hashCode() ?: 0)
        result = 31 * result + (contactHelpdesk?.hashCode() ?: 0)
        result = 31 * result + (marketingConsent?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints each property under its Kotlin name rather than its JSON key, and nested values print
     * through their own toString.
     */
    override fun toString(): String {
        return "IdentifyResponse(userProfile=$userProfile, " +
                "vehicles=$vehicles, " +
                "paymentMethods=$paymentMethods, " +
                "favoriteZones=$favoriteZones, " +
                "activeSessions=$activeSessions, " +
                "invoices=$invoices, " +
                "accessMedia=$accessMedia, " +
                "promotions=$promotions, " +
                "users=$users, " +
                "suspended=$suspended, " +
                "suspendedReason=$suspendedReason, " +
                "suspendedMessage=$suspendedMessage, " +
                "suspendedCallToActionWebUrl=$suspendedCallToActionWebUrl, " +
                "gpsAlertActive=$gpsAlertActive, " +
                "useIdeal=$useIdeal, " +
                "accountSettings=$accountSettings, " +
                "profile=$profile, " +
                "currentMembership=$currentMembership, " +
                "availableTrialMemberships=$availableTrialMemberships, " +
                "hasOpenInvoices=$hasOpenInvoices, " +
                "invalidPaymentMethod=$invalidPaymentMethod, " +
                "contactHelpdesk=$contactHelpdesk, " +
                "marketingConsent=$marketingConsent)"
    }
}
