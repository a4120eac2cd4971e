package com.mitavik.core.domain.usecases.marketing

import com.mitavik.core.domain.repository.MarketingRepository

/**
 * Takes the same dependencies as OpenMarketingMessageUseCase.
 */
class LogMarketingMessageReceivedUseCase internal constructor(
    private val marketingRepository: MarketingRepository,
    private val buildBaseNotificationActionAuditLogEntryUseCase: BuildBaseNotificationActionAuditLogEntryUseCase
)
