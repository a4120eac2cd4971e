/*
 * Confirms a buy-time extension on an existing parking action for the current account, with audit
 * log entries written before and after the repository call. The formatted begin entry does two
 * jobs: it is sent with the request as traceParent, and it becomes currentTrace in the closing
 * success or failure entry, which links the three. A successful confirmation also triggers the
 * DrariVik service. In every case the repository's result is returned as it came back.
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
import com.mitavik.core.domain.service.DrariVikService
import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase
import com.mitavik.parking.domain.model.auditlog.ParkingAuditLogSpecs
import com.mitavik.parking.domain.repository.ParkingAuditLogRepository

class ConfirmBuyTimeParkingExtensionUseCase(
        private val accountRepository: AccountRepository,
        private val parkingActionRepository: ParkingActionRepository,
        private val drariVikService: DrariVikService,
        private val configurationRepository: ConfigurationRepository,
        private val parkingAuditLogRepository: ParkingAuditLogRepository,
        private val buildBaseInAppActionAuditLogEntryUseCase: BuildBaseInAppActionAuditLogEntryUseCase
) {

    fun confirmBuyTimeExtension(
            actionId: Long,
            selectedVehicleId: Long,
            coordinate: TrackedCoordinate?,
            signageCode: String
    ): Resource<ParkingAction> {
        // With no current account, the method returns an UnauthorizedError resource before any
        // audit entry is formatted or the repository is called.
        val currentAccount = this.accountRepository.getCurrentAccount()
                ?: return Resource.Companion.error(
                        CoreResourceException.UnauthorizedError(ErrorData("Active account should not be null"))
                )

        // Audit log
        val auditLogBeginMessage = this.parkingAuditLogRepository.formatSpecs(
                ParkingAuditLogSpecs.BeginAuditLogSpecs.ConfirmBuyTimeExtensionBeginSpecs(
                        auditLogEntry = this.buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
                        signageCode = signageCode,
                        parkingActionId = actionId
                )
        )

        // Geocoder point, service description, push token and zone coordinates are passed as null
        // for an extension. A null tracked coordinate gives a null user location. The current time
        // is the device clock in epoch milliseconds, read when the specs are built.
        val result = this.parkingActionRepository.confirmBuyTimeParkingExtension(
                currentAccount,
                ConfirmBuyTimeParkingSpecs(
                        signageCode = signageCode,
                        parkingActionId = actionId,
                        geocoderPoint = null,
                        serviceDescription = null,
                        userCurrentLocation = coordinate?.toCoordinate(),
                        currentTimeMillis = System.currentTimeMillis(),
                        pushToken = null,
                        traceParent = auditLogBeginMessage,
                        zoneCoordinates = null
                )
        )
        // Every state other than SUCCESS goes to the failure branch and is logged as a failure.
        if(ResourceStatus.SUCCESS == result.state) {
            // Audit log
            this.parkingAuditLogRepository.formatSpecs(
                    ParkingAuditLogSpecs.SuccessAuditLogSpecs.ConfirmBuyTimeExtensionSuccessSpecs(
                            auditLogEntry = this.buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
                            signageCode = signageCode,
                            currentTrace = auditLogBeginMessage,
                            parkingActionId = actionId
                    )
            )
            // Runs only after a successful confirmation, and after the success audit entry has
            // been formatted.
            this.drariVikService.showDrariVik()
        }else {
            // The failure entry takes the error message when there is one. If the error or its
            // error data is null, the message is null.
            this.parkingAuditLogRepository.formatSpecs(
                    ParkingAuditLogSpecs.FailedAuditLogSpecs.ConfirmBuyTimeExtensionFailedSpecs(
                            auditLogEntry = this.buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
                            parkingActionId = actionId,
                            signageCode = signageCode,
                            currentTrace = auditLogBeginMessage,
                            errorMessage = result.error?.errorData?.message
                    )
            )
        }

        // The resource is returned unchanged whatever the audit outcome, so callers read success
        // or error from its state.
        return result
    }
}
