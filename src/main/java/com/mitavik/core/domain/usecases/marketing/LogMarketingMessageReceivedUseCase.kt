package com.mitavik.core.domain.usecases.marketing

import com.mitavik.core.domain.models.marketing.MarketingMessage
import com.mitavik.core.domain.repository.MarketingRepository

/**
 * Takes the same dependencies as OpenMarketingMessageUseCase.
 */
class LogMarketingMessageReceivedUseCase internal constructor(
    private val marketingRepository: MarketingRepository,
    private val buildBaseNotificationActionAuditLogEntryUseCase: BuildBaseNotificationActionAuditLogEntryUseCase
) {
    /**
     * Logs that the message arrived, with the same shared audit fields as an opened message.
     */
    fun log(marketingMessageData: MarketingMessage) {
        marketingRepository.logMessageReceived(
            buildBaseNotificationActionAuditLogEntryUseCase.buildNotificationAction(), marketingMessageData
        )
    }
}
