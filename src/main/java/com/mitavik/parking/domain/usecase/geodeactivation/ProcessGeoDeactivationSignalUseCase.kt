package com.mitavik.parking.domain.usecase.geodeactivation

import com.mitavik.core.domain.models.geodeactivation.GeoDeactivationSignal
import com.mitavik.core.domain.repository.GeoDeactivationSettingsRepository
import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase
import com.mitavik.parking.domain.repository.GeoDeactivationLogRepository
import com.mitavik.parking.domain.service.GeoDeactivationService
import javax.inject.Inject

class ProcessGeoDeactivationSignalUseCase @Inject constructor(
    private val geoDeactivationSettingsRepository: GeoDeactivationSettingsRepository,
    private val geoDeactivationService: GeoDeactivationService,
    private val geoDeactivationLogRepository: GeoDeactivationLogRepository,
    private val stopGeoDeactivationUseCase: StopGeoDeactivationUseCase,
    private val buildBaseInAppActionAuditLogEntryUseCase: BuildBaseInAppActionAuditLogEntryUseCase,
) {

    fun processSignal(
        signal: GeoDeactivationSignal,
        vehicleId: Long,
    ) {
        // The when has no else branch, so any other mode is ignored: nothing is stopped and no
        // entry is logged.
        when (signal.mode) {
            2 -> {
                // This vehicle's logs are deleted before the signal entry is written, so the new
                // entry is not removed with them.
                geoDeactivationLogRepository.deleteLogsByVehicleId(vehicleId)

                // Only stops the running geo-deactivation when the settings allow it
                val allowed = geoDeactivationSettingsRepository.shouldShowNfcProximityReminder()
                if (allowed) {
                    stopGeoDeactivationUseCase.stopGeoDeactivation(null, vehicleId)
                    // This must follow stopGeoDeactivation, which restarts monitoring. Otherwise
                    // monitoring would stay running.
                    geoDeactivationService.stopMonitoring()
                }

                geoDeactivationLogRepository.logSignalReceived(
                    buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
                    signal,
                )
            }

            // Unlike mode 2, this ignores the allowed setting and always stops. It clears parking
            // logs rather than deleting by vehicle.
            3 -> {
                geoDeactivationLogRepository.clearLogsForParking(vehicleId)
                stopGeoDeactivationUseCase.stopGeoDeactivation(null, vehicleId)
                geoDeactivationService.stopMonitoring()
                geoDeactivationLogRepository.logSignalReceived(
                    buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
                    signal,
                )
            }

            4 -> {
                geoDeactivationLogRepository.logSignalReceived(
                    buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
                    signal,
                )
            }

            5 -> {
                // Only monitoring is stopped here. The stop use case is not called, so no zone
                // deactivation or refresh happens.
                if (geoDeactivationSettingsRepository.shouldShowCarProximityReminder()) {
                    geoDeactivationService.stopMonitoring()
                }

                geoDeactivationLogRepository.logSignalReceived(
                    buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
                    signal,
                )
            }
        }
    }

}
