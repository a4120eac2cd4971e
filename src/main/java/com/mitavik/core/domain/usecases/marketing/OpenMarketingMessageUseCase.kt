/*
 * Records that a marketing message was opened by logging a notification action built from the
 * shared audit fields, then saves the message. The log call happens before the save.
 */
package com.mitavik.core.domain.usecases.marketing

import com.mitavik.core.domain.models.marketing.MarketingMessage
import com.mitavik.core.domain.repository.MarketingRepository

class OpenMarketingMessageUseCase internal constructor(
    private val marketingRepository: MarketingRepository,
    private val buildBaseNotificationActionAuditLogEntryUseCase: BuildBaseNotificationActionAuditLogEntryUseCase
) {
    fun open(message: MarketingMessage) {
        marketingRepository.logNotificationAction(
            buildBaseNotificationActionAuditLogEntryUseCase.buildNotificationAction(), message
        )
        marketingRepository.saveMarketingMessage(message)
    }
}
