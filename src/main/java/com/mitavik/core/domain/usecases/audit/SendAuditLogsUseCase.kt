/*
 * Reads the current application mode from configuration and hands it to the audit log repository's
 * save call. The repository's Resource is returned unchanged, so callers see its success or
 * failure directly.
 */
package com.mitavik.core.domain.usecases.audit

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.repository.AuditLogRepository
import com.mitavik.core.domain.repository.ConfigurationRepository

class SendAuditLogsUseCase(
    private val configurationRepository: ConfigurationRepository,
    private val auditLogRepository: AuditLogRepository
) {
    fun sendAuditLogs(): Resource<Boolean> {
        val applicationMode = configurationRepository.getApplicationMode()
        return auditLogRepository.saveAuditLog(applicationMode = applicationMode)
    }
}
