/*
 * Keeps the geo-deactivation log repository and the in-app audit entry builder as injected
 * dependencies, and the class body declares no members that use them.
 */
package com.mitavik.parking.domain.usecase.geodeactivation

import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase
import com.mitavik.parking.domain.repository.GeoDeactivationLogRepository
import javax.inject.Inject

class LogGeoDeactivationToggleUseCase @Inject constructor(
    private val geoDeactivationLogRepository: GeoDeactivationLogRepository,
    private val buildBaseInAppActionAuditLogEntryUseCase: BuildBaseInAppActionAuditLogEntryUseCase,
) {
}
