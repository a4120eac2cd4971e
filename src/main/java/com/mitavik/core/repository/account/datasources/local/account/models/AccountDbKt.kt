/*
 * Converts between the stored AccountDb entity and the domain Account in both directions.
 * updateFromAccount overwrites an existing entity in place from an Account. toAccount builds a new
 * Account from the entity, converting the nested identify data, settings and trial memberships
 * field by field. The JvmName annotation makes Java callers see these functions as static methods
 * of AccountDbKt.
 */
@file:JvmName("AccountDbKt")

package com.mitavik.core.repository.account.datasources.local.account.models

import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.account.AccountSettingValue
import com.mitavik.core.domain.models.account.AccountSettings
import com.mitavik.core.domain.models.account.AvailableTrialMembership
import com.mitavik.core.domain.models.account.AvailableTrialMemberships
import com.mitavik.core.domain.models.account.Identify
import com.mitavik.core.domain.models.account.MembershipType
import com.mitavik.core.domain.models.general.InAppUrl

/**
 * Copies each field from account onto this entity, so a null in account overwrites the stored
 * value rather than keeping it.
 */
fun AccountDb.updateFromAccount(account: Account) {
    refreshToken = account.refreshToken
    token = account.token
    tokenExpirationUtc = account.tokenExpirationUtc
    // Throws NullPointerException when account has no clientId or userId, because both columns are
    // non-null and clientId is the primary key.
    clientId = account.clientId!!
    userId = account.userId!!
    supplierId = account.supplierId
    email = account.email
    mobileNumber = account.mobileNumber
    utcNow = account.utcNow
    basicAuthorization = account.basicAuthorization
    alias = account.alias
    lastModified = account.lastModified
    isActive = account.isActive
    // identify is always replaced by a new IdentifyDb rather than updated, so it is never null
    // after this call; how a null account.identify is handled is left to fillFromIdentify.
    identify = IdentifyDb().apply { fillFromIdentify(account.identify) }
    isUserMigratedToEasyPark = account.isUserMigratedToEasyPark
}

/**
 * Builds an Account from the stored columns. A null identify stays null; otherwise each nested
 * part is converted only when present. A null settings list stays null. When
 * availableTrialMemberships exists but its memberships list is null, the result gets
 * AvailableTrialMemberships(list = emptyList()). A null migration flag becomes false.
 */
fun AccountDb.toAccount() = Account(
    refreshToken = refreshToken,
    token = token,
    tokenExpirationUtc = tokenExpirationUtc,
    clientId = clientId,
    userId = userId,
    supplierId = supplierId,
    email = email,
    mobileNumber = mobileNumber,
    utcNow = utcNow,
    basicAuthorization = basicAuthorization,
    alias = alias,
    lastModified = lastModified,
    isActive = isActive,
    identify = identify?.let { identify ->
        Identify(
            vehicles = identify.vehicles?.toIdentifyInfoItem(),
            paymentMethods = identify.paymentMethods?.toIdentifyInfoItem(),
            favoriteZones = identify.favoriteZones?.toIdentifyInfoItem(),
            activeSessions = identify.activeSessions?.toIdentifyInfoItem(),
            invoices = identify.invoices?.toIdentifyInfoItem(),
            accessMedia = identify.accessMedia?.toIdentifyInfoItem(),
            promotions = identify.promotions?.toIdentifyInfoItem(),
            users = identify.users?.toIdentifyInfoItem(),
            isSuspended = identify.suspended,
            suspendedReason = identify.suspendedReason,
            suspendedMessage = identify.suspendedMessage,
            suspendedCallToActionWebUrl = identify.suspendedCallToActionWebUrl
                ?.let { InAppUrl(it.url) },
            isGpsAlertActive = identify.gpsAlertActive,
            isUseIdeal = identify.useIdeal,
            accountSettings = identify.accountSettings?.let { accountSettings ->
                AccountSettings(
                    settings = accountSettings.settings?.map { setting ->
                        AccountSettingValue(
                            active = setting.active,
                            settingType = setting.settingType,
                            settingValue = setting.settingValue,
                        )
                    },
                )
            },
            profile = identify.profile?.toIdentifyInfoItem(),
            currentMembership = identify.currentMembership,
            availableTrialMemberships = identify.availableTrialMemberships?.let { availableTrialMemberships ->
                AvailableTrialMemberships(
                    list = availableTrialMemberships.memberships?.map { item ->
                        AvailableTrialMembership(
                            membershipType = MembershipType.fromType(item.membershipType),
                            membershipGroupType = item.membershipGroupType,
                        )
                    }.orEmpty()
                )

            },
            userMigrationId = identify.userMigrationId,
            hasOpenInvoices = identify.hasOpenInvoices,
            invalidPaymentMethod = identify.invalidPaymentMethod,
            contactHelpdesk = identify.contactHelpdesk,
        )
    },
    isUserMigratedToEasyPark = isUserMigratedToEasyPark ?: false
)
