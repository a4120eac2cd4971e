/*
 * Converts the Gson identification reply into the domain Identify. Most nested values map one to
 * one, and a null response part stays null. Settings, trial memberships and some flags get
 * defaults or wrappers along the way. A few values come from unexpected places: userMigrationId is
 * read from the raw profile response. The suspension call-to-action keeps only its url.
 */
package com.mitavik.core.repository.account.datasources.remote.account.models.responses

import com.mitavik.core.domain.models.account.AccountSettingValue
import com.mitavik.core.domain.models.account.AccountSettings
import com.mitavik.core.domain.models.account.AvailableTrialMembership
import com.mitavik.core.domain.models.account.AvailableTrialMemberships
import com.mitavik.core.domain.models.account.Identify
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.general.InAppUrl

/**
 * Each trial entry has its membershipType passed through MembershipType.fromType, and the list is
 * wrapped in AvailableTrialMemberships; a null list gives null. For settings, an entry with active
 * null, type "A" and value null becomes AccountSettingValue(false, "A", ""). hasOpenInvoices,
 * invalidPaymentMethod and contactHelpdesk default to false. isSuspended, isGpsAlertActive and
 * isUseIdeal stay null when they are missing.
 */
fun IdentifyResponse.toIdentify() = Identify(
    userProfile = this.userProfile?.toUserProfile(),
    vehicles = this.vehicles?.toIdentifyInfoItem(),
    paymentMethods = this.paymentMethods?.toIdentifyInfoItem(),
    favoriteZones = this.favoriteZones?.toIdentifyInfoItem(),
    activeSessions = this.activeSessions?.toIdentifyInfoItem(),
    invoices = this.invoices?.toIdentifyInfoItem(),
    accessMedia = this.accessMedia?.toIdentifyInfoItem(),
    promotions = this.promotions?.toIdentifyInfoItem(),
    users = this.users?.toIdentifyInfoItem(),
    isSuspended = this.suspended,
    suspendedReason = this.suspendedReason,
    suspendedMessage = this.suspendedMessage,
    suspendedCallToActionWebUrl = this.suspendedCallToActionWebUrl?.let { InAppUrl(it.url) },
    isGpsAlertActive = this.gpsAlertActive,
    isUseIdeal = this.useIdeal,
    accountSettings = this.accountSettings?.let { accountSettingsResponse ->
        AccountSettings(
            settings = accountSettingsResponse.settings?.map { settingResponse ->
                AccountSettingValue(
                    active = settingResponse.active ?: false,
                    settingType = settingResponse.settingType ?: "",
                    settingValue = settingResponse.settingValue ?: ""
                )
            }
        )
    },
    profile = this.profile?.toIdentifyInfoItem(),
    currentMembership = this.currentMembership,
    availableTrialMemberships = this.availableTrialMemberships?.map { availableTrialMembershipResponse ->
        AvailableTrialMembership(
            membershipType = MembershipType.fromType(
                availableTrialMembershipResponse.membershipType
            ),
            membershipGroupType = availableTrialMembershipResponse.membershipGroupType
        )
    }?.let { AvailableTrialMemberships(it) },
    userMigrationId = this.userProfile?.userMigrationId,
    hasOpenInvoices = this.hasOpenInvoices ?: false,
    invalidPaymentMethod = this.invalidPaymentMethod ?: false,
    contactHelpdesk = this.contactHelpdesk ?: false
)
