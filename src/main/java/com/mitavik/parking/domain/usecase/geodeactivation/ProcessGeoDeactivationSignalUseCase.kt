/*
 * Reacts to an incoming geo-deactivation signal by branching on its numeric mode, and each handled
 * mode ends by writing a signal-received audit entry with the signal attached. Modes 2 and 3 first
 * save a reminder time and may end geo-deactivation through StopGeoDeactivationUseCase before
 * stopping monitoring. Mode 5 can stop monitoring on its own, and mode 4 only logs. The timestamp
 * passed in serves both as the saved reminder time and as the stop time.
 */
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
        timestampMillis: Long,
    ) {
        // The when has no else branch, so a mode outside 2 to 5 saves nothing, stops nothing and
        // writes no log entry.
        when (signal.mode) {
            2 -> {
                // The signal's time is stored as the proximity reminder time before the signal
                // entry is written.
                geoDeactivationLogRepository.saveProximityReminderTime(timestampMillis)

                // Only stops the running geo-deactivation when the settings allow it
                val allowed = geoDeactivationSettingsRepository.shouldShowNfcProximityReminder()
                if (allowed) {
                    // With a null zone the stop use case skips its parking-stopped and result
                    // entries, but it still deactivates, calls startMonitoring and refreshes.
                    // Monitoring ends up stopped only because stopMonitoring runs after this call.
                    stopGeoDeactivationUseCase.stopGeoDeactivation(null, timestampMillis)
                    geoDeactivationService.stopMonitoring()
                }

                geoDeactivationLogRepository.logSignalReceived(
                    buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
                    signal,
                )
            }

            // Unlike mode 2, this ignores the allowed setting and always stops. It stores the
            // driving reminder time rather than the proximity one.
            3 -> {
                geoDeactivationLogRepository.saveDrivingReminderTime(timestampMillis)
                // The order is the same as in mode 2: the stop use case restarts monitoring, and
                // the next line turns it off again.
                stopGeoDeactivationUseCase.stopGeoDeactivation(null, timestampMillis)
                geoDeactivationService.stopMonitoring()
                geoDeactivationLogRepository.logSignalReceived(
                    buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
                    signal,
                )
            }

            // Mode 4 saves no reminder time and changes no service state; it only writes the log
            // entry.
            4 -> {
                geoDeactivationLogRepository.logSignalReceived(
                    buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
                    signal,
                )
            }

            // Unlike modes 2 and 3, this branch saves no reminder time and never calls the stop
            // use case. It stops monitoring only when the car proximity reminder setting is on,
            // and it logs either way.
            5 -> {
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
