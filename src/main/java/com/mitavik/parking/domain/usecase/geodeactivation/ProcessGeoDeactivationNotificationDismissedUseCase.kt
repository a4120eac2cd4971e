/*
 * Writes a notification-dismissed entry to the geo-deactivation log with a newly built in-app
 * action audit entry. It does this on each call and does not check whether geo-deactivation is
 * active.
 */
package com.mitavik.parking.domain.usecase.geodeactivation

import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase
import com.mitavik.parking.domain.repository.GeoDeactivationLogRepository
import javax.inject.Inject

class ProcessGeoDeactivationNotificationDismissedUseCase @Inject constructor(
    private val geoDeactivationLogRepository: GeoDeactivationLogRepository,
    private val buildBaseInAppActionAuditLogEntryUseCase: BuildBaseInAppActionAuditLogEntryUseCase,
) {

    fun logNotificationDismissed() {
        geoDeactivationLogRepository.logNotificationDismissed(buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction())
    }
}
