package com.mitavik.parking.domain.usecase.geodeactivation

import com.mitavik.core.domain.models.geodeactivation.StartGeoDeactivationSpecs
import com.mitavik.core.domain.models.location.TrackedCoordinate
import com.mitavik.core.domain.models.parking.Zone
import com.mitavik.core.domain.repository.GeoDeactivationSettingsRepository
import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase
import com.mitavik.parking.domain.repository.GeoDeactivationLogRepository
import com.mitavik.parking.domain.service.GeoDeactivationService
import javax.inject.Inject

class StartGeoDeactivationUseCase @Inject constructor(
    private val geoDeactivationSettingsRepository: GeoDeactivationSettingsRepository,
    private val geoDeactivationService: GeoDeactivationService,
    private val geoDeactivationLogRepository: GeoDeactivationLogRepository,
    private val buildBaseInAppActionAuditLogEntryUseCase: BuildBaseInAppActionAuditLogEntryUseCase,
) {

    fun startGeoDeactivation(
        zone: Zone,
        coordinate: TrackedCoordinate?,
        timestampMillis: Long,
    ) {
        // Falls back to the zone's coordinate when no tracked coordinate is given
        val trackedCoordinate = coordinate ?: run {
            // If there is no tracked coordinate and the zone lacks a latitude or longitude, the
            // method returns before starting anything or logging.
            val latitude = zone.zoneInfo?.coordinate?.latitude ?: return@run null
            val longitude = zone.zoneInfo?.coordinate?.longitude ?: return@run null
            TrackedCoordinate(timestampMillis = timestampMillis, latitude = latitude, longitude = longitude)
        } ?: return

        // The scan wait time and radius are read from settings on each start. A zone without a signage
        // code passes an empty string.
        geoDeactivationService.start(
            startGeoDeactivationSpecs = StartGeoDeactivationSpecs(
                initialScanWaitTimeMillis = geoDeactivationSettingsRepository.getInitialScanWaitTimeMillis(),
                outerRadiusInMeters = geoDeactivationSettingsRepository.getOuterRadiusInMeters(),
                coordinate = trackedCoordinate,
                metadata = zone.signageCode ?: "",
            ),
        )
        geoDeactivationLogRepository.logParkingStarted(buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction())
        // This runs after the parking-started entry is written, so the two calls must stay in this
        // order.
        geoDeactivationLogRepository.clearReminderTimes()

        // Zone activation happens only for zones whose park info has a max stop time. Otherwise
        // only the service start applies.
        if (zone.parkInfo?.maxStopTimeUtc != null) {
            geoDeactivationService.activateForZone(zone)
        }
    }
}
