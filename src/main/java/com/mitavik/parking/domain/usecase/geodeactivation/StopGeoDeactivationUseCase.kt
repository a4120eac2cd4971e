/*
 * Ends geo-deactivation for an optional zone. When a zone is given and the service is active, it
 * first writes a parking-stopped entry and a result entry carrying the NFC proximity reminder
 * setting, both stamped with the given time. It then deactivates for the zone, restarts monitoring
 * and refreshes the service, in that order and whatever the zone or active state.
 */
package com.mitavik.parking.domain.usecase.geodeactivation

import com.mitavik.core.domain.models.parking.Zone
import com.mitavik.core.domain.repository.GeoDeactivationSettingsRepository
import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase
import com.mitavik.parking.domain.repository.GeoDeactivationLogRepository
import com.mitavik.parking.domain.service.GeoDeactivationService
import javax.inject.Inject

class StopGeoDeactivationUseCase @Inject constructor(
    private val geoDeactivationSettingsRepository: GeoDeactivationSettingsRepository,
    private val geoDeactivationService: GeoDeactivationService,
    private val geoDeactivationLogRepository: GeoDeactivationLogRepository,
    private val buildBaseInAppActionAuditLogEntryUseCase: BuildBaseInAppActionAuditLogEntryUseCase,
) {

    fun stopGeoDeactivation(
        zone: Zone?,
        timestampMillis: Long,
    ) {
        // A null zone, which ProcessGeoDeactivationSignalUseCase always passes, or an inactive
        // service skips both entries. Each entry gets its own buildInAppAction call.
        zone?.takeIf { geoDeactivationService.isActive() }?.let {
            geoDeactivationLogRepository.logParkingStopped(buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(), timestampMillis)
            geoDeactivationLogRepository.logResult(
                buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
                timestampMillis,
                geoDeactivationSettingsRepository.shouldShowNfcProximityReminder(),
            )
        }
        geoDeactivationService.deactivateForZone(zone)
        geoDeactivationService.startMonitoring()
        geoDeactivationService.refresh()
    }
}
