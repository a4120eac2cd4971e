/*
 * Collects the shared audit fields for a notification action from the current account and the
 * device configuration, and packs them into one AuditLogEntry.NotificationAction. The marketing
 * use cases pass this entry to the repository together with a message. Each call reads the
 * repositories again, so the entry reflects the account as it is at that moment.
 */
package com.mitavik.core.domain.usecases.marketing

import com.mitavik.core.domain.models.audit.AuditLogEntry
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository

class BuildBaseNotificationActionAuditLogEntryUseCase internal constructor(private val accountRepository: AccountRepository,
                                                                           private val configurationRepository: ConfigurationRepository) {
    fun buildNotificationAction(): AuditLogEntry.NotificationAction {
        // With no signed-in account, clientId and userId both stay null. The current account is
        // read twice, once for each id.
        val clientId = accountRepository.getCurrentAccount()?.clientId?.toString()
        val userId = accountRepository.getCurrentAccount()?.userId?.toString()
        val userAgent = configurationRepository.getDeviceUserAgent()
        val brand = configurationRepository.getAppName()
        // Country comes from the user profile rather than the current account, and is null when
        // either of them is missing.
        val country = accountRepository.getAccountWithUserProfile()?.userProfile?.country
        // The supplier id goes into the entry as text, so the supplier code is turned into a string
        // here.
        val supplierId = configurationRepository.getSupplierId().toString()
        val device = configurationRepository.getDeviceBrand()
        val deviceType = configurationRepository.getDeviceModel()
        val deviceSystemVersion = configurationRepository.getDeviceSystemVersion()
        return AuditLogEntry.NotificationAction(
            userAgent = userAgent,
            clientId = clientId,
            userId = userId,
            supplierId = supplierId,
            country = country,
            brand = brand,
            device = device,
            deviceType = deviceType,
            deviceSystem = "Android",
            deviceSystemVersion = deviceSystemVersion
        )
    }
}
