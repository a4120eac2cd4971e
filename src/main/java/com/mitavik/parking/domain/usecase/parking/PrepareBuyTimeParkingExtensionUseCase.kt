/*
 * Prepares the purchase of extra time for an existing parking action and records the attempt in
 * the parking audit log. prepareBuyTimeExtension first checks for a current account. It then
 * writes a begin entry, and the traceParent that entry returns goes into both the repository
 * request and the closing entry. The time block is built from the existing action's stop time, and
 * ParkingActionRepository prices the extension. The result maps to one of three outcomes: the
 * priced resource when parking is allowed, an error built from the not-allowed reason, or the
 * repository's own non-success resource returned unchanged.
 */
package com.mitavik.parking.domain.usecase.parking

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.models.parking.ParkingZonePrice
import com.mitavik.core.domain.models.parking.PrepareBuyTimeParkingExtensionSpecs
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase
import com.mitavik.parking.domain.exception.BuyTimeParkingNotAllowedException
import com.mitavik.parking.domain.exception.ParkingUseCaseException
import com.mitavik.parking.domain.model.auditlog.ParkingAuditLogSpecs
import com.mitavik.parking.domain.model.buytime.TimeToBuy
import com.mitavik.parking.domain.repository.ParkingAuditLogRepository

class PrepareBuyTimeParkingExtensionUseCase(
    private val accountRepository: AccountRepository,
    private val parkingActionRepository: ParkingActionRepository,
    private val parkingAuditLogRepository: ParkingAuditLogRepository,
    private val buildBaseInAppActionAuditLogEntryUseCase: BuildBaseInAppActionAuditLogEntryUseCase
) {

    fun prepareBuyTimeExtension(
        signageCode: String,
        timeToBuy: TimeToBuy,
        parkingActionId: Long
    ): Resource<ParkingZonePrice> {

        val account = accountRepository.getCurrentAccount()
        // With no current account it returns an UnauthorizedError before any audit entry is
        // written or any repository request is made.
        if (account == null) {
            return Resource.error(
                CoreResourceException.UnauthorizedError(ErrorData("Active account should not be null"))
            )
        }

        val parkingAction = buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction()
        val beginAuditLogSpecs = ParkingAuditLogSpecs.BeginAuditLogSpecs.PrepareBuyTimeExtensionBeginSpecs(
            parkingAction,
            signageCode,
            parkingActionId
        )
        // The begin entry has to be formatted before the request, because the traceParent it
        // returns is sent in the specs and repeated in the success and failed entries for this
        // attempt.
        val traceParent = parkingAuditLogRepository.formatSpecs(beginAuditLogSpecs)

        // requireNotNull throws IllegalArgumentException when the action is not found or has no
        // stopUtc. The block is anchored at the action's stopUtc time, not at the current clock.
        val parkingStartLocalTime = requireNotNull(
            parkingActionRepository.getParkingActionById(account, parkingActionId)?.stopUtc?.time
        )
        val timeBlock = timeToBuy.toTimeBlock(parkingStartLocalTime)
        val prepareResource = parkingActionRepository
            .prepareParkingExtension(
                account,
                PrepareBuyTimeParkingExtensionSpecs(
                    parkingActionId = parkingActionId,
                    signageCode = signageCode,
                    timeBlock = timeBlock,
                    traceParent = traceParent
                )
            )

        return when (prepareResource.state) {
            ResourceStatus.SUCCESS -> {
                val parkingZonePrice = prepareResource.value
                // A SUCCESS without a value becomes a ParkingUseCaseException error, and no
                // closing audit entry is written on this path.
                if (parkingZonePrice == null) {
                    Resource.error(ParkingUseCaseException(IllegalArgumentException()))
                } else {
                    when (parkingZonePrice.isParkingAllowed) {
                        true -> {
                            val parkingAction = buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction()
                            val auditLogSpecs = ParkingAuditLogSpecs.SuccessAuditLogSpecs.PrepareBuyTimeExtensionSuccessSpecs(
                                parkingAction,
                                signageCode,
                                traceParent,
                                parkingActionId
                            )
                            parkingAuditLogRepository.formatSpecs(auditLogSpecs)

                            prepareResource
                        }

                        false -> {
                            // When parking is not allowed, the result becomes an error that
                            // carries parkingNotAllowedReason both as ErrorData and as
                            // BuyTimeParkingNotAllowedException. The failed entry below reads its
                            // message back from this resource.
                            val resource = Resource.error<ParkingZonePrice>(
                                ParkingUseCaseException(
                                    ErrorData(parkingZonePrice.parkingNotAllowedReason),
                                    BuyTimeParkingNotAllowedException(parkingZonePrice.parkingNotAllowedReason)
                                )
                            )

                            val parkingAction = buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction()
                            // These positional arguments put parkingActionId before signageCode,
                            // while the success specs above put it last, so edits must keep each
                            // order.
                            val auditLogSpecs = ParkingAuditLogSpecs.FailedAuditLogSpecs.PrepareBuyTimeExtensionFailedSpecs(
                                parkingAction,
                                parkingActionId,
                                signageCode,
                                traceParent,
                                resource.error?.errorData?.message
                            )
                            parkingAuditLogRepository.formatSpecs(auditLogSpecs)

                            resource
                        }
                    }
                }
            }

            else -> {
                // Any state other than SUCCESS is logged as failed with the repository's error
                // message, which may be null, and the original resource is returned as it is.
                val parkingAction = buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction()
                val auditLogSpecs = ParkingAuditLogSpecs.FailedAuditLogSpecs.PrepareBuyTimeExtensionFailedSpecs(
                    parkingAction,
                    parkingActionId,
                    signageCode,
                    traceParent,
                    prepareResource.error?.errorData?.message
                )
                parkingAuditLogRepository.formatSpecs(auditLogSpecs)

                prepareResource
            }
        }
    }
}
