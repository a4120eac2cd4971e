/*
 * Writes an end-time-set entry to the geo-deactivation log, but only while the geo-deactivation
 * service reports itself active. The in-app action audit entry is built inside the check, so when
 * the service is inactive no entry is built and nothing is written.
 */
package com.mitavik.parking.domain.usecase.geodeactivation

import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase
import com.mitavik.parking.domain.repository.GeoDeactivationLogRepository
import com.mitavik.parking.domain.service.GeoDeactivationService
import javax.inject.Inject

class LogGeoDeactivationSetEndTimeUseCase @Inject constructor(
    private val geoDeactivationService: GeoDeactivationService,
    private val geoDeactivationLogRepository: GeoDeactivationLogRepository,
    private val buildBaseInAppActionAuditLogEntryUseCase: BuildBaseInAppActionAuditLogEntryUseCase,
) {

    fun logEndTimeIfActive() {
        if (geoDeactivationService.isActive()) {
            geoDeactivationLogRepository.logEndTimeSet(buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction())
        }
    }
}
