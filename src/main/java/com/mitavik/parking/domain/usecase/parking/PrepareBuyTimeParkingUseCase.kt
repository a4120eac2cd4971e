/*
 * Prepares a new buy-time parking for a vehicle and wraps the request in begin and closing parking
 * audit entries. prepareBuyTime requires a current account and looks up the vehicle only to put
 * its vrn into the audit entries. It writes the begin entry to obtain the traceParent, then sends
 * ParkingActionRepository a time block built from the caller's timeInMillis. Allowed prices pass
 * through with a success entry, a not-allowed price becomes an error, and any non-SUCCESS resource
 * is returned unchanged after a failed entry.
 */
package com.mitavik.parking.domain.usecase.parking

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.models.parking.ParkingZonePrice
import com.mitavik.core.domain.models.parking.PrepareBuyTimeParkingSpecs
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.repository.VehicleRepository
import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase
import com.mitavik.parking.domain.exception.BuyTimeParkingNotAllowedException
import com.mitavik.parking.domain.exception.ParkingUseCaseException
import com.mitavik.parking.domain.model.auditlog.ParkingAuditLogSpecs
import com.mitavik.parking.domain.model.buytime.TimeToBuy
import com.mitavik.parking.domain.repository.ParkingAuditLogRepository

class PrepareBuyTimeParkingUseCase(
    private val accountRepository: AccountRepository,
    private val vehicleRepository: VehicleRepository,
    private val parkingActionRepository: ParkingActionRepository,
    private val parkingAuditLogRepository: ParkingAuditLogRepository,
    private val buildBaseInAppActionAuditLogEntryUseCase: BuildBaseInAppActionAuditLogEntryUseCase
) {

    fun prepareBuyTime(
        signageCode: String,
        timeToBuy: TimeToBuy,
        vehicleId: Long,
        eligibilityProfile: String?,
        timeInMillis: Long
    ): Resource<ParkingZonePrice> {

        val account = accountRepository.getCurrentAccount()
        if (account == null) {
            return Resource.error(
                CoreResourceException.UnauthorizedError(ErrorData("Active account should not be null"))
            )
        }

        // A missing vehicle is not an error: vehicle stays null and every audit entry gets a null
        // vrn. The request itself carries only vehicleId.
        val vehicle = vehicleRepository.getVehicleById(account, vehicleId)

        val parkingAction = buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction()
        val beginSpecs = ParkingAuditLogSpecs.BeginAuditLogSpecs.PrepareBuyTimeBeginSpecs(
            parkingAction,
            signageCode,
            vrn = vehicle?.vrn
        )
        // This must run before the request, because the returned traceParent goes into
        // PrepareBuyTimeParkingSpecs and into the success or failed entry.
        val traceParent = parkingAuditLogRepository.formatSpecs(beginSpecs)

        val prepareResource = parkingActionRepository
            .prepareBuyTimeParking(
                account,
                PrepareBuyTimeParkingSpecs(
                    signageCode,
                    timeToBuy.toTimeBlock(timeInMillis),
                    vehicleId,
                    eligibilityProfile,
                    traceParent
                )
            )

        return when (prepareResource.state) {
            ResourceStatus.SUCCESS -> {
                val parkingZonePrice = prepareResource.value
                // A SUCCESS with a null value yields a ParkingUseCaseException error and skips the
                // closing audit entry.
                if (parkingZonePrice == null) {
                    Resource.error(ParkingUseCaseException(IllegalArgumentException()))
                } else {
                    when (parkingZonePrice.isParkingAllowed) {
                        true -> {
                            val parkingAction = buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction()
                            val successSpecs = ParkingAuditLogSpecs.SuccessAuditLogSpecs.PrepareBuyTimeSuccessSpecs(
                                parkingAction,
                                parkingZonePrice.parkingActionId,
                                signageCode,
                                traceParent,
                                vehicle?.vrn
                            )
                            parkingAuditLogRepository.formatSpecs(successSpecs)

                            prepareResource
                        }

                        false -> {
                            // When parking is not allowed, the result becomes an error whose
                            // ErrorData and BuyTimeParkingNotAllowedException both hold
                            // parkingNotAllowedReason. The failed entry takes its message from
                            // this resource.
                            val unavailableErrorResource = Resource.error<ParkingZonePrice>(
                                ParkingUseCaseException(
                                    ErrorData(parkingZonePrice.parkingNotAllowedReason),
                                    BuyTimeParkingNotAllowedException(parkingZonePrice.parkingNotAllowedReason)
                                )
                            )

                            val parkingAction = buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction()
                            val failedSpecs = ParkingAuditLogSpecs.FailedAuditLogSpecs.PrepareBuyTimeFailedSpecs(
                                parkingAction,
                                signageCode,
                                traceParent,
                                unavailableErrorResource.error?.errorData?.message,
                                vehicle?.vrn
                            )
                            parkingAuditLogRepository.formatSpecs(failedSpecs)

                            unavailableErrorResource
                        }
                    }
                }
            }

            else -> {
                // Every non-SUCCESS state is audited as failed with the repository error message,
                // possibly null, and the repository resource is returned unchanged.
                val parkingAction = buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction()
                val failedSpecs = ParkingAuditLogSpecs.FailedAuditLogSpecs.PrepareBuyTimeFailedSpecs(
                    parkingAction,
                    signageCode,
                    traceParent,
                    prepareResource.error?.errorData?.message,
                    vehicle?.vrn
                )
                parkingAuditLogRepository.formatSpecs(failedSpecs)

                prepareResource
            }
        }
    }
}
