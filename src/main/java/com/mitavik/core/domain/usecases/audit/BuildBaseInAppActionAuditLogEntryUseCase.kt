/*
 * Builds the base audit entry for an in-app action from the current account, its user profile, and
 * device and app configuration. Account-derived fields stay null when there is no account or
 * profile.
 */
package com.mitavik.core.domain.usecases.audit

import com.mitavik.core.domain.models.audit.AuditLogEntry
import com.mitavik.core.domain.models.audit.AuditSensitiveDataProtection
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.utils.type.applyMask

class BuildBaseInAppActionAuditLogEntryUseCase(
    private val accountRepository: AccountRepository,
    private val configurationRepository: ConfigurationRepository
) {
    fun buildInAppAction(): AuditLogEntry.InAppAction {
        val accountId = accountRepository.getCurrentAccount()?.clientId?.toString()
        val userId = accountRepository.getCurrentAccount()?.userId?.toString()
        // The number passes through applyMask with the MOBILE protection mask, so only its masked
        // form goes into the entry.
        val mobileNumber = accountRepository.getCurrentAccount()?.mobileNumber?.applyMask(AuditSensitiveDataProtection.MOBILE.mask)
        val userAgent = configurationRepository.getDeviceUserAgent()
        val brand = configurationRepository.getAppName()
        val accountWithUserProfile = accountRepository.getAccountWithUserProfile()
        val origin = accountWithUserProfile?.userProfile?.country
        val supplierId = configurationRepository.getSupplierId().toString()
        val device = configurationRepository.getDeviceBrand()
        val deviceType = configurationRepository.getDeviceModel()
        val deviceSystemVersion = configurationRepository.getDeviceSystemVersion()

        // Arguments are positional, so their order must match InAppAction's parameters. deviceType
        // gets the device model, device gets the brand, and the platform is fixed to Android.
        return AuditLogEntry.InAppAction(
            userAgent, accountId, userId, mobileNumber, supplierId, origin, brand, deviceType, device, "Android", deviceSystemVersion
        )
    }
}
