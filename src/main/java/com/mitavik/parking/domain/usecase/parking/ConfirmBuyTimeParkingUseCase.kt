/*
 * Confirms buying parking time for a signage code and parking action under the current account,
 * with audit log entries written before and after the repository call. Before confirming, it looks
 * up the service by signage code and copies the service's geocoder point, description and
 * coordinate into the request specs. The formatted begin entry is sent as traceParent and then
 * reused as currentTrace in the closing success or failure entry, so all three share one trace. A
 * successful purchase also triggers the DrariVik service, and the repository result is returned as
 * it came back.
 */
package com.mitavik.parking.domain.usecase.parking

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.models.location.TrackedCoordinate
import com.mitavik.core.domain.models.location.toCoordinate
import com.mitavik.core.domain.models.parking.ConfirmBuyTimeParkingSpecs
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.repository.ServiceRepository
import com.mitavik.core.domain.service.DrariVikService
import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase
import com.mitavik.parking.domain.model.auditlog.ParkingAuditLogSpecs
import com.mitavik.parking.domain.repository.ParkingAuditLogRepository

class ConfirmBuyTimeParkingUseCase(
        private val accountRepository: AccountRepository,
        private val parkingActionRepository: ParkingActionRepository,
        private val serviceRepository: ServiceRepository,
        private val drariVikService: DrariVikService,
        private val configurationRepository: ConfigurationRepository,
        private val parkingAuditLogRepository: ParkingAuditLogRepository,
        private val buildBaseInAppActionAuditLogEntryUseCase: BuildBaseInAppActionAuditLogEntryUseCase
) {

    fun confirmBuyTime(
            signageCode: String,
            parkingActionId: Long,
            coordinate: TrackedCoordinate?,
            selectedVehicleId: Long,
            pushNotificationToken: String?,
            spaceNumber: String?
    ): Resource<ParkingAction> {
        // If there is no current account, the method returns an UnauthorizedError resource at
        // once. No service lookup, audit entry or purchase call happens.
        val currentAccount = this.accountRepository.getCurrentAccount()
                ?: return Resource.Companion.error(
                        CoreResourceException.UnauthorizedError(ErrorData("Active account should not be null"))
                )

        // The signage code is used as the service id. When no service is found, the safe calls
        // below set geocoder point, description and zone coordinates to null in the specs instead
        // of failing.
        val service = this.serviceRepository.findServiceById(signageCode)
        // Audit log
        val auditLogBeginMessage = this.parkingAuditLogRepository.formatSpecs(
                ParkingAuditLogSpecs.BeginAuditLogSpecs.ConfirmBuyTimeBeginSpecs(
                        auditLogEntry = this.buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
                        signageCode = signageCode,
                        parkingActionId = parkingActionId
                )
        )

        // Besides the service data, this request carries the push notification token and space
        // number, and either may be null. Time comes from the device clock in epoch milliseconds,
        // and a null tracked coordinate gives a null user location.
        val result = this.parkingActionRepository.confirmBuyTimeParking(
                currentAccount,
                ConfirmBuyTimeParkingSpecs(
                        signageCode = signageCode,
                        parkingActionId = parkingActionId,
                        geocoderPoint = service?.geocoderPoint,
                        serviceDescription = service?.description,
                        userCurrentLocation = coordinate?.toCoordinate(),
                        currentTimeMillis = System.currentTimeMillis(),
                        pushToken = pushNotificationToken,
                        spaceNumber = spaceNumber,
                        traceParent = auditLogBeginMessage,
                        zoneCoordinates = service?.coordinate
                )
        )
        // Only SUCCESS counts as success; every other state goes to the failure branch.
        if(ResourceStatus.SUCCESS == result.state) {
            // Audit log
            this.parkingAuditLogRepository.formatSpecs(
                    ParkingAuditLogSpecs.SuccessAuditLogSpecs.ConfirmBuyTimeSuccessSpecs(
                            auditLogEntry = this.buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
                            signageCode = signageCode,
                            currentTrace = auditLogBeginMessage,
                            parkingActionId = parkingActionId
                    )
            )
            // Triggered only on success, after the success audit entry has been formatted.
            this.drariVikService.showDrariVik()
        }else {
            // Records the error message when there is one. A null error or null error data gives a
            // null message.
            this.parkingAuditLogRepository.formatSpecs(
                    ParkingAuditLogSpecs.FailedAuditLogSpecs.ConfirmBuyTimeFailedSpecs(
                            auditLogEntry = this.buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
                            parkingActionId = parkingActionId,
                            signageCode = signageCode,
                            currentTrace = auditLogBeginMessage,
                            errorMessage = result.error?.errorData?.message
                    )
            )
        }
        // The repository resource is returned unchanged, so callers read the outcome from its
        // state and error.
        return result
    }
}
