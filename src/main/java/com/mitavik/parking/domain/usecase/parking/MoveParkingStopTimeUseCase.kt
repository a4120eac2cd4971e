/*
 * Extends the stop time of one parking action owned by the current account by a duration, which
 * defaults to 15 minutes, and returns the action as re-read afterwards.
 * moveStopTimeWithDefaultDuration only forwards to moveStopTime with the default duration.
 * moveStopTime works out the target time from the zone's counter type and sends the move request
 * with an audit token as traceParent. On success it syncs actions, calls showDrariVik, handles
 * geo-deactivation and logs a session audit entry. On failure it logs the error message and maps
 * the error.
 */
package com.mitavik.parking.domain.usecase.parking

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.models.parking.MoveParkingStopTimeSpecs
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.time.TimeCounterType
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
import java.util.concurrent.TimeUnit

class MoveParkingStopTimeUseCase(
    private val accountRepository: AccountRepository,
    private val parkingActionRepository: ParkingActionRepository,
    private val drariVikService: DrariVikService,
    private val parkingAuditLogRepository: ParkingAuditLogRepository,
    private val stopGeoDeactivationUseCase: StopGeoDeactivationUseCase,
    private val logGeoDeactivationSetEndTimeUseCase: LogGeoDeactivationSetEndTimeUseCase,
    private val buildBaseInAppActionAuditLogEntryUseCase: BuildBaseInAppActionAuditLogEntryUseCase,
) {

    /**
     * Move stop time
     *
     * @param parkingActionId: The specific parking action on which we should move the stop time
     * @param durationMillis: The duration (millis) on which we should delay the stop time.
     *     If not set, the getDefaultDurationMillis() will be used
     */
    fun moveStopTimeWithDefaultDuration(parkingActionId: Long, now: Long): Resource<ParkingAction?> =
        moveStopTime(parkingActionId = parkingActionId, now = now)

    /**
     * now is used both as the base time for the non-countdown case and as the geo-deactivation
     * timestamp, so callers control the clock.
     */
    fun moveStopTime(
        parkingActionId: Long,
        durationMillis: Long = DEFAULT_DURATION_MILLIS,
        now: Long,
    ): Resource<ParkingAction?> {
        // With no current account, this returns UnauthorizedError before any repository lookup or
        // logging.
        val account = accountRepository.getCurrentAccount() ?: return Resource.Companion.error(
            CoreResourceException.UnauthorizedError(
                errorData = ErrorData(
                    message = "Active account should not be null"
                )
            )
        )

        // A missing action returns a ParkingUseCaseException wrapping IllegalArgumentException,
        // and nothing is sent or logged.
        val parkingAction = parkingActionRepository.getParkingActionById(
            account = account,
            parkingActionId = parkingActionId
        ) ?: return Resource.Companion.error(
            ParkingUseCaseException(cause = IllegalArgumentException("Parking action not found."))
        )

        // The vehicle's vrn is preferred, with the action's vehicleVrn as the fallback.
        val vrn = parkingAction.vehicle?.vrn ?: parkingAction.vehicleVrn
        // This is null when the zone or parkInfo is missing, which sends the calculation to the
        // now-based branch.
        val counter = parkingAction.zone?.parkInfo?.counter
        val stopUtc = parkingAction.stopUtc

        // Only a Down counter with a known stopUtc extends the existing stop. For example, a
        // stopUtc of 1_000_000 plus the default 900_000 gives 1_900_000 whatever now is. Any other
        // counter, or a null stopUtc, adds to now instead: a now of 1_200_000 gives 2_100_000.
        val desiredStopTimeMillis =
            if (TimeCounterType.Down == counter &&
                stopUtc != null
            ) {
                stopUtc.time + durationMillis
            } else {
                now + durationMillis
            }

        // One token serves as the request's traceParent and as the token of the success or failure
        // audit entry.
        val moveStopTimeLongActionId = parkingAuditLogRepository.formatInAppMessageWithId(
            auditLogAction = buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
            vrn = vrn,
            signageCode = parkingAction.zone?.signageCode,
            parkingActionId = parkingAction.id,
        )

        return parkingActionRepository
            .moveParkingStopTime(
                account = account,
                moveParkingStopTimeSpecs = MoveParkingStopTimeSpecs(
                    parkingActionId = parkingActionId,
                    newStopTimeUtc = Date(desiredStopTimeMillis),
                    traceParent = moveStopTimeLongActionId,
                )
            )
            .let { result: Resource<Unit> ->
                if (ResourceStatus.SUCCESS == result.state) {
                    // The sync happens before the re-read, so the returned action is read after
                    // syncing.
                    parkingActionRepository.syncParkingActions(account = account)
                    drariVikService.showDrariVik()
                    logGeoDeactivationSetEndTimeUseCase.logEndTimeIfActive()
                    // This passes a null zone and the caller-supplied now as the timestamp.
                    stopGeoDeactivationUseCase.stopGeoDeactivation(
                        zone = null,
                        timestampMillis = now,
                    )

                    // This read may return null. The success then carries null, and the audit
                    // entry receives a null id and signage code.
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
                    // null when the result has no error data.
                    parkingAuditLogRepository.logActionWithExtras(
                        auditLogAction = buildBaseInAppActionAuditLogEntryUseCase.buildInAppAction(),
                        parkingActionId = parkingAction.id,
                        token = moveStopTimeLongActionId,
                        vrn = vrn,
                        signageCode = parkingAction.zone?.signageCode,
                        extras = result.error?.errorData?.message,
                    )
                    // The Resource<Unit> failure is converted into Resource<ParkingAction?>.
                    ResourceErrorMapper.mapError(result, Resource.Companion)
                }
            }
    }

    companion object {

        /**
         * This equals 900_000 milliseconds and is the default value of moveStopTime's
         * durationMillis.
         */
        private val DEFAULT_DURATION_MILLIS = TimeUnit.MINUTES.toMillis(15)

        /**
         * This exposes the same value publicly, while the private constant stays the parameter
         * default.
         */
        val defaultDurationMillis: Long = DEFAULT_DURATION_MILLIS
    }
}
