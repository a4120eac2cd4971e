/*
 * Mutable, storable snapshot of an account's identify data (per-area permission items, suspension
 * details, settings, memberships and flags), which fillFromIdentify fills from the domain Identify
 * in one pass.
 */
package com.mitavik.core.repository.account.datasources.local.account.models

/**
 * Every field defaults to null except the last three flags, which default to false and cannot be
 * null.
 */
data class IdentifyDb(
    var vehicles: IdentifyInfoItemDb? = null,
    var paymentMethods: IdentifyInfoItemDb? = null,
    var favoriteZones: IdentifyInfoItemDb? = null,
    var activeSessions: IdentifyInfoItemDb? = null,
    var invoices: IdentifyInfoItemDb? = null,
    var accessMedia: IdentifyInfoItemDb? = null,
    var promotions: IdentifyInfoItemDb? = null,
    var users: IdentifyInfoItemDb? = null,
    var suspended: Boolean? = null,
    var suspendedReason: String? = null,
    var suspendedMessage: String? = null,
    var suspendedCallToActionWebUrl: InAppUrlDb? = null,
    var gpsAlertActive: Boolean? = null,
    var useIdeal: Boolean? = null,
    var accountSettings: AccountSettingsDb? = null,
    var profile: IdentifyInfoItemDb? = null,
    var currentMembership: String? = null,
    var availableTrialMemberships: AvailableTrialMembershipsDb? = null,
    var userMigrationId: String? = null,
    var hasOpenInvoices: Boolean = false,
    var invalidPaymentMethod: Boolean = false,
    var contactHelpdesk: Boolean = false,
)
