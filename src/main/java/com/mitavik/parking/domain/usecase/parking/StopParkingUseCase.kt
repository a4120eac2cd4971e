/*
 * Stops an existing parking action of the current account and returns the repository's result
 * unchanged. The locally stored action is loaded first. It supplies the id sent to the backend,
 * the VRN and zone used in audit, and the times used in analytics. An audit message is formatted
 * before the request and sent as its trace parent. On success it calls the DrariVik service, stops
 * geo-deactivation for the zone in the response and writes an audit entry. On failure it sends a
 * StopParkingError analytics event and a detailed audit entry with the error message.
 */
package com.mitavik.parking.domain.usecase.parking

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.parking.StopParkingSpecs
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.service.DrariVikService
import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase
import com.mitavik.core.presentation.models.analytics.AnalyticsError
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.parking.domain.exception.ParkingUseCaseException
import com.mitavik.parking.domain.repository.ParkingAuditLogRepository
import com.mitavik.parking.domain.usecase.geodeactivation.StopGeoDeactivationUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager

class StopParkingUseCase(
    private val accountRepository: AccountRepository,
    private val parkingActionRepository: ParkingActionRepository,
    private val drariVikService: DrariVikService,
    private val parkingAuditLogRepository: ParkingAuditLogRepository,
    private val stopGeoDeactivationUseCase: StopGeoDeactivationUseCase,
    private val buildBaseInAppActionAuditLogEntryUseCase: BuildBaseInAppActionAuditLogEntryUseCase,
    private val parkingAnalyticsManager: ParkingAnalyticsManager
) {

    /**
     * Stop parking
     * @param parkingActionId - id of parking for stopping
     */
    fun stopParking(parkingActionId: Long, timestampMillis: Long): Resource<ParkingAction> {
        // Without an account, the call returns an unauthorized error before any lookup.
        val account = accountRepository.getCurrentAccount()
            ?: return Resource.error(
                CoreResourceException.UnauthorizedError(ErrorData("Active account should not be null"))
            )
        // An id with no stored action returns a ParkingUseCaseException that wraps an
        // IllegalStateException, and nothing is audited.
        val parkingAction =
            parkingActionRepository.getParkingActionById(account, parkingActionId)
                ?: return Resource.error(ParkingUseCaseException(IllegalStateException()))

        // A null masterId becomes 0, so the id choice in the request falls back to the local id.
        val apiMasterId = (parkingAction.masterId ?: 0L)
        // Prefers the VRN of the attached vehicle and falls back to the action's own vehicleVrn
        // field.
        val vehicleVrn = (parkingAction.vehicle?.vrn ?: parkingAction.vehicleVrn)
        val stopTransaction = parkingAuditLogRepository.formatActionMessage(
            baseInAppAuditLogEntry = buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
            vrn = vehicleVrn,
            signageCode = parkingAction.zone?.signageCode,
            parkingActionId = parkingAction.id
        )

        // Example of the id choice: masterId 9001 sends 9001, while masterId null or 0 with
        // parkingActionId 42 sends 42. A negative masterId also falls back to the local id.
        val resource = parkingActionRepository.stopParking(
            account = account,
            StopParkingSpecs(
                parkingActionId = if (apiMasterId > 0) apiMasterId else parkingActionId,
                traceParent = stopTransaction,
            )
        )

        if (ResourceStatus.SUCCESS == resource.state) {
            drariVikService.showDrariVik()
            // Geo-deactivation is stopped for the zone in the response, not the stored action's
            // zone. If the response has no zone, this step is skipped.
            resource.value?.zone?.also {
                stopGeoDeactivationUseCase.stopGeoDeactivation(
                    zone = it,
                    timestampMillis = timestampMillis,
                )
            }
            // The audit entry uses the stored action's local id, even when the backend received
            // the masterId.
            parkingAuditLogRepository.logActionForVehicle(
                baseInAppAuditLogEntry = buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
                parkingActionId = parkingAction.id,
                auditMessage = stopTransaction,
                vrn = vehicleVrn,
                signageCode = parkingAction.zone?.signageCode
            )
        } else {
            val error = AnalyticsError.fromResource(resource)
            val eventStartUtc = parkingAction.startUtc?.toString()
            val eventEndUtc = parkingAction.stopUtc?.toString()
            // The analytics zone code prefers the action's own signageCode, while the audit calls
            // use only the zone's signageCode.
            val eventZoneCode = parkingAction.signageCode ?: parkingAction.zone?.signageCode
            val eventErrorMessage = error.errorMessage
            val eventErrorCode = error.errorCode

            // listOfNotNull always keeps ErrorMessage and drops each other property whose value is
            // null. For example, with no error code and no stop time, three properties remain.
            val eventProps = listOfNotNull(
                EventProperty("ErrorMessage", eventErrorMessage),
                eventErrorCode?.let { EventProperty("ErrorCode", it) },
                eventStartUtc?.let { EventProperty("StartUtc", it) },
                eventEndUtc?.let { EventProperty("StopUtc", it) },
                eventZoneCode?.let { EventProperty("ZoneCode", it) }
            ).toTypedArray()

            // The array is spread into the vararg parameter, so an event may carry from one to
            // five properties.
            parkingAnalyticsManager.trackEventWithProperties("StopParkingError", *eventProps)
            parkingAuditLogRepository.logInAppActionDetailed(
                baseInAppAuditLogEntry = buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
                parkingActionId = parkingAction.id,
                auditMessage = stopTransaction,
                vrn = vehicleVrn,
                signageCode = parkingAction.zone?.signageCode,
                errorMessage = resource.error?.errorData?.message
            )
        }
        return resource
    }
}
