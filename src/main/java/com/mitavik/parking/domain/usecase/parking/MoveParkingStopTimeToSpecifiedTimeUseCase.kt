/*
 * Moves the stop time of one parking action owned by the current account to a date the caller
 * gives, then returns the action as re-read afterwards. The current account and the stored action
 * are resolved first, and a token is built for audit and tracing. The request is sent with that
 * token as traceParent. On success, the code syncs parking actions, calls showDrariVik, handles
 * geo-deactivation, re-reads the action and logs a session audit entry. On failure, it logs an
 * audit entry carrying the error message and maps the error into the return type.
 */
package com.mitavik.parking.domain.usecase.parking

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.models.parking.MoveParkingStopTimeSpecs
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.service.DrariVikService
import com.mitavik.core.domain.usecases.audit.BuildBaseInAppActionAuditLogEntryUseCase
import com.mitavik.parking.domain.exception.ParkingUseCaseException
import com.mitavik.parking.domain.repository.ParkingAuditLogRepository
import com.mitavik.parking.domain.usecase.geodeactivation.LogGeoDeactivationSetEndTimeUseCase
import com.mitavik.parking.domain.usecase.geodeactivation.StopGeoDeactivationUseCase
import util.ResourceErrorMapper
import java.util.Date

class MoveParkingStopTimeToSpecifiedTimeUseCase(
    private val accountRepository: AccountRepository,
    private val parkingActionRepository: ParkingActionRepository,
    private val drariVikService: DrariVikService,
    private val parkingAuditLogRepository: ParkingAuditLogRepository,
    private val stopGeoDeactivationUseCase: StopGeoDeactivationUseCase,
    private val logGeoDeactivationSetEndTimeUseCase: LogGeoDeactivationSetEndTimeUseCase,
    private val buildBaseInAppActionAuditLogEntryUseCase: BuildBaseInAppActionAuditLogEntryUseCase,
) {

    fun execute(
        parkingActionId: Long,
        newStopTimeUtc: Date,
        now: Long,
    ): Resource<ParkingAction?> {
        // With no current account, this returns UnauthorizedError before any lookup, request or
        // audit logging happens.
        val account = accountRepository.getCurrentAccount() ?: return Resource.Companion.error(
            CoreResourceException.UnauthorizedError(
                errorData = ErrorData(
                    message = "Active account should not be null"
                )
            )
        )

        // The lookup is scoped to the account. An unknown id returns a ParkingUseCaseException
        // wrapping IllegalArgumentException, and nothing is sent or logged.
        val parkingAction = parkingActionRepository.getParkingActionById(
            account = account,
            parkingActionId = parkingActionId
        ) ?: return Resource.Companion.error(
            ParkingUseCaseException(cause = IllegalArgumentException("Parking action not found."))
        )

        // The vehicle's own vrn is preferred, and vehicleVrn is used only when the vehicle or its
        // vrn is null.
        val vrn = parkingAction.vehicle?.vrn ?: parkingAction.vehicleVrn

        // This token is built once and reused as the request's traceParent and as the token of
        // whichever audit entry is written, so both can be matched to this one move.
        val moveStopTimeLongActionId = parkingAuditLogRepository.formatInAppMessageWithId(
            auditLogAction = buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
            vrn = vrn,
            signageCode = parkingAction.zone?.signageCode,
            parkingActionId = parkingAction.id,
        )

        // newStopTimeUtc is passed through unchanged. Only a SUCCESS state takes the success
        // branch, and every other state is treated as failure.
        return parkingActionRepository
            .moveParkingStopTime(
                account = account,
                moveParkingStopTimeSpecs = MoveParkingStopTimeSpecs(
                    parkingActionId = parkingActionId,
                    newStopTimeUtc = newStopTimeUtc,
                    traceParent = moveStopTimeLongActionId,
                )
            )
            .let { result: Resource<Unit> ->
                if (ResourceStatus.SUCCESS == result.state) {
                    // The sync runs before the re-read below, so the action that is returned is
                    // read after the sync rather than before it.
                    parkingActionRepository.syncParkingActions(account = account)
                    drariVikService.showDrariVik()
                    logGeoDeactivationSetEndTimeUseCase.logEndTimeIfActive()
                    // The zone is null and the timestamp is the caller's now. No clock is read
                    // here.
                    stopGeoDeactivationUseCase.stopGeoDeactivation(
                        zone = null,
                        timestampMillis = now,
                    )
                    // This read can return null. In that case the result is a success holding
                    // null, and the audit entry gets a null id and signage code.
                    val updatedParkingAction =
                        parkingActionRepository.getParkingActionById(
                            account = account,
                            parkingActionId = parkingActionId
                        )
                    parkingAuditLogRepository.logActionForSession(
                        auditLogAction = buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
                        parkingActionId = updatedParkingAction?.id,
                        token = moveStopTimeLongActionId,
                        vrn = vrn,
                        signageCode = updatedParkingAction?.zone?.signageCode,
                    )
                    Resource.success(updatedParkingAction)
                } else {
                    // The failure entry uses the action loaded before the request. Its extras are
                    // null when the result carries no error data.
                    parkingAuditLogRepository.logActionWithExtras(
                        auditLogAction = buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
                        parkingActionId = parkingAction.id,
                        token = moveStopTimeLongActionId,
                        vrn = vrn,
                        signageCode = parkingAction.zone?.signageCode,
                        extras = result.error?.errorData?.message,
                    )
                    // The mapper turns the Resource<Unit> failure into the
                    // Resource<ParkingAction?> that the caller expects.
                    ResourceErrorMapper.mapError(result, Resource.Companion)
                }
            }
    }
}
