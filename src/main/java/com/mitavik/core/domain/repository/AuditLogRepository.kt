/*
 * Saves an audit log for the given application mode and reports a Boolean answer wrapped in
 * Resource.
 */
package com.mitavik.core.domain.repository

import com.mitavik.core.domain.Resource
import com.mitavik.core.repository.configuration.ApplicationMode

interface AuditLogRepository {

    fun saveAuditLog(applicationMode: ApplicationMode): Resource<Boolean>
}
