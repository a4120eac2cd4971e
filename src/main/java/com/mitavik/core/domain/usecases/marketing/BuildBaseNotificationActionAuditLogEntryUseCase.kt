package com.mitavik.core.domain.usecases.marketing

import com.mitavik.core.domain.models.audit.AuditLogEntry
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository

class BuildBaseNotificationActionAuditLogEntryUseCase internal constructor(private val accountRepository: AccountRepository,
                                                                           private val configurationRepository: ConfigurationRepository) {
    /**
     * Builds the audit fields shared by notification actions from the current account and
     * configuration. With no signed-in account, clientID, userID and country are left null.
     */
    fun buildNotificationAction(): AuditLogEntry.NotificationAction {
        val clientId = accountRepository.getCurrentAccount()?.clientId?.toString()
        val userId = accountRepository.getCurrentAccount()?.userId?.toString()
        val deviceId = configurationRepository.getDeviceId()
        val apiKey = configurationRepository.getApiKey()
        val country = accountRepository.getAccountWithUserProfile()?.userProfile?.country
        // The timeout goes into the entry as text, so the seconds value is turned into a string
        // here.
        val timeout = configurationRepository.getTimeoutSeconds().toString()
        val timeZone = configurationRepository.getTimeZone()
        val carrierName = configurationRepository.getCarrierName()
        val licenseNumber = configurationRepository.getRegionCode()
        return AuditLogEntry.NotificationAction(
            userAgent = deviceId,
            clientId = clientId,
            userId = userId,
            supplierId = timeout,
            country = country,
            brand = apiKey,
            device = timeZone,
            deviceType = carrierName,
            deviceSystem = "Android",
            deviceSystemVersion = licenseNumber
        )
    }
}
