/*
 * Copies a domain Identify into an IdentifyDb by overwriting every field, so no earlier stored
 * value survives. Nested parts are rebuilt as fresh Db objects: info items go through
 * fillFromIdentifyInfoItem, while settings and trial memberships are mapped entry by entry. A null
 * Identify still yields non-null wrapper objects with null contents, and the three trailing flags
 * become false.
 */
package com.mitavik.core.repository.account.datasources.local.account.models

import com.mitavik.core.domain.models.account.Identify

fun IdentifyDb.fillFromIdentify(identify: Identify?) {
    // Each info item is created even when identify or its source item is null, and in that case
    // all of its fields, including webUrl's url, are null.
    this.vehicles = IdentifyInfoItemDb().also { newItem ->
        newItem.fillFromIdentifyInfoItem(identify?.vehicles)
    }
    this.paymentMethods = IdentifyInfoItemDb().also { newItem ->
        newItem.fillFromIdentifyInfoItem(identify?.paymentMethods)
    }
    this.favoriteZones = IdentifyInfoItemDb().also { newItem ->
        newItem.fillFromIdentifyInfoItem(identify?.favoriteZones)
    }
    this.activeSessions = IdentifyInfoItemDb().also { newItem ->
        newItem.fillFromIdentifyInfoItem(identify?.activeSessions)
    }
    this.invoices = IdentifyInfoItemDb().also { newItem ->
        newItem.fillFromIdentifyInfoItem(identify?.invoices)
    }
    this.accessMedia = IdentifyInfoItemDb().also { newItem ->
        newItem.fillFromIdentifyInfoItem(identify?.accessMedia)
    }
    this.promotions = IdentifyInfoItemDb().also { newItem ->
        newItem.fillFromIdentifyInfoItem(identify?.promotions)
    }
    this.users = IdentifyInfoItemDb().also { newItem ->
        newItem.fillFromIdentifyInfoItem(identify?.users)
    }
    this.suspended = identify?.isSuspended
    this.suspendedReason = identify?.suspendedReason
    this.suspendedMessage = identify?.suspendedMessage
    // Always stores a wrapper, so a missing URL becomes InAppUrlDb(null) rather than a null field.
    this.suspendedCallToActionWebUrl = InAppUrlDb(identify?.suspendedCallToActionWebUrl?.getUrl())
    this.gpsAlertActive = identify?.isGpsAlertActive
    this.useIdeal = identify?.isUseIdeal
    this.accountSettings = AccountSettingsDb().also { settingsDb ->
        settingsDb.settings = identify?.accountSettings?.settings?.map {
            AccountSettingValueDb().also { settingValueDb ->
                settingValueDb.active = it?.active
                settingValueDb.settingType = it?.settingType
                settingValueDb.settingValue = it?.settingValue
            }
        }
    }

    this.profile = IdentifyInfoItemDb().also { newItem ->
        newItem.fillFromIdentifyInfoItem(identify?.profile)
    }
    this.currentMembership = identify?.currentMembership
    this.availableTrialMemberships = AvailableTrialMembershipsDb().also { availableTrialMembershipsDb ->
        availableTrialMembershipsDb.memberships = identify?.availableTrialMemberships?.list?.map {
            AvailableTrialMembershipValueDb().also { availableTrialMembershipValueDb ->
                availableTrialMembershipValueDb.membershipType = it.membershipType?.type
                availableTrialMembershipValueDb.membershipGroupType = it.membershipGroupType
            }
        }
    }
    this.userMigrationId = identify?.userMigrationId
    // These three flags fall back to false when identify or the value itself is null.
    this.hasOpenInvoices = identify?.hasOpenInvoices ?: false
    this.invalidPaymentMethod = identify?.invalidPaymentMethod ?: false
    this.contactHelpdesk = identify?.contactHelpdesk ?: false
}
