/*
 * Starts a parking session for one of the current account's vehicles in the zone given by a
 * signage code, and returns the repository's result unchanged. The account and the vehicle are
 * resolved first. If either is missing, the call returns an error before any request or audit
 * entry. The service found for the code supplies optional location and description data, and a
 * formatted audit message travels with the request as its trace parent. On success it schedules a
 * reminder, calls the DrariVik service, may start geo-deactivation, writes a success audit entry
 * and pushes a shortcut. On failure it only writes an audit entry with the error message.
 */
package com.mitavik.parking.domain.usecase.parking

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.models.location.TrackedCoordinate
import com.mitavik.core.domain.models.location.toCoordinate
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.parking.StartParkingSpecs
import com.mitavik.core.domain.models.time.TimeCounterType
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.repository.FeedbackRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.repository.ServiceRepository
import com.mitavik.core.domain.repository.VehicleRepository
import com.mitavik.core.domain.service.DrariVikService
import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.service.shortcut.Shortcut
import com.mitavik.core.service.shortcut.ShortcutService
import com.mitavik.parking.domain.exception.ParkingUseCaseException
import com.mitavik.parking.domain.repository.ParkingAuditLogRepository
import com.mitavik.parking.domain.usecase.geodeactivation.StartGeoDeactivationUseCase

class StartParkingUseCase(
    private val accountRepository: AccountRepository,
    private val vehicleRepository: VehicleRepository,
    private val serviceRepository: ServiceRepository,
    private val parkingActionRepository: ParkingActionRepository,
    private val drariVikService: DrariVikService,
    private val configurationRepository: ConfigurationRepository,
    private val parkingAuditLogRepository: ParkingAuditLogRepository,
    private val feedbackRepository: FeedbackRepository,
    private val startGeoDeactivationUseCase: StartGeoDeactivationUseCase,
    private val buildBaseInAppActionAuditLogEntryUseCase: BuildBaseInAppActionAuditLogEntryUseCase,
    private val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    private val shortcutService: ShortcutService,
) {

    /**
     * Start parking for a specified vehicleID
     * @param signageCode - code of parking zone
     * @param vehicleId - specified vehicle for parking
     */
    fun startParking(
        signageCode: String,
        vehicleId: Long,
        spaceNumber: String? = null,
        eligibilityProfile: String? = null,
        coordinate: TrackedCoordinate? = null,
        timestampMillis: Long,
    ): Resource<ParkingAction> {
        // With no current account, this returns an unauthorized error at once, so nothing is sent
        // or audited.
        val account = accountRepository.getCurrentAccount()
            ?: return Resource.error(
                CoreResourceException.UnauthorizedError(ErrorData("Active account should not be null"))
            )
        // The vehicle is looked up within the account. An unknown id returns a
        // ParkingUseCaseException that wraps an IllegalArgumentException.
        val vehicle = vehicleRepository.getVehicleById(account, vehicleId)
            ?: return Resource.error(ParkingUseCaseException(IllegalArgumentException()))
        // vrn may be null. The audit calls receive it as is, while the request specs replace it
        // with an empty string.
        val vrn = vehicle.vrn

        // Formatted once, before the request, so the same message is the request's trace parent
        // and is reused by whichever audit entry is written afterwards.
        val auditMessage = parkingAuditLogRepository.formatInAppMessage(
            baseInAppAuditLogEntry = buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
            vrn = vrn,
            signageCode = signageCode
        )

        // A signage code with no matching service does not stop the request; the geocoder point,
        // description and zone coordinates are then sent as null.
        val service = serviceRepository.findServiceById(signageCode)
        val geocoderPoint = service?.geocoderPoint
        val description = service?.description

        // The push token, sent so the backend can notify this device about the parking.
        val pushToken = configurationRepository.pushToken

        // activationSource is always null on this path, and the caller's timestampMillis is passed
        // through as the current time.
        val resource = parkingActionRepository.startParking(
            account = account,
            startParkingSpecs = StartParkingSpecs(
                signageCode = signageCode,
                vrn = vrn ?: "",
                spaceNumber = spaceNumber,
                eligibilityProfile = eligibilityProfile,
                userCurrentLocation = coordinate?.toCoordinate(),
                geocoderPoint = geocoderPoint,
                serviceDescription = description,
                activationSource = null,
                pushToken = pushToken,
                currentTimeMillis = timestampMillis,
                traceParent = auditMessage,
                zoneCoordinates = service?.coordinate,
            )
        )

        // Any state other than SUCCESS takes the failure branch below, which skips the reminder,
        // geo-deactivation and shortcut.
        if (ResourceStatus.SUCCESS == resource.state) {
            // Schedule parking reminder
            resource.value?.nowUtc?.also { nowUtc ->
                parkingActionRepository.setParkingReminder(nowUtc)
            }
            // Runs on every successful start, before geo-deactivation and audit logging.
            drariVikService.showDrariVik()

            val parkingAction = resource.value
            val isAssistedDeactivationReminderEnabled = configurationRepository.isAssistedDeactivationReminderEnabled
            // Geo-deactivation starts only if the assisted deactivation reminder setting is on, the zone
            // is day card or on street, and its counter counts up.
            if (isAssistedDeactivationReminderEnabled && parkingAction != null && (parkingAction.zone?.isDayCardOrOnStreet() == true)) {
                if (TimeCounterType.Up == parkingAction.zone?.parkInfo?.counter) {
                    // The `!!` relies on the outer condition: isDayCardOrOnStreet() == true can
                    // only hold when the zone was non-null.
                    startGeoDeactivationUseCase.startGeoDeactivation(
                        zone = parkingAction.zone!!,
                        coordinate = coordinate,
                        timestampMillis = timestampMillis
                    )
                }
            }

            // buildInAppAction() is called again, so this entry gets a fresh base entry. The
            // parking action id comes from the returned action and may be null.
            parkingAuditLogRepository.logInAppActionForParking(
                baseInAppAuditLogEntry = buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
                parkingActionApiId = resource.value?.id,
                auditMessage = auditMessage,
                vrn = vrn,
                signageCode = signageCode,
            )
            // Only a successful start records a shortcut, keyed by the signage code.
            shortcutService.pushShortcut(Shortcut.StartParking(signageCode))
        } else {
            // The failure entry has no parking action id. Its error message is null when the
            // resource carries no error data.
            parkingAuditLogRepository.logInAppAction(
                baseInAppAuditLogEntry = buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
                auditMessage = auditMessage,
                vrn = vrn,
                signageCode = signageCode,
                errorMessage = resource.error?.errorData?.message
            )
        }

        return resource
    }
}
