/*
 * Moves the stop time of a running parking session, either by a fixed number of minutes or to a
 * given UTC time. It then turns the result into a success status or an error, and clears the
 * pending fulfilment.
 */
package com.mitavik.parking.ui.pdp.component.startstopmovablestop

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.parking.domain.model.startstopmovablestop.TimeToMove
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext

internal suspend fun StartStopMovableStopCallToActionViewModel.moveStopTime(
    parkingCode: String,
    timeToMove: TimeToMove,
    startTimestamp: Long,
    timestamp: Long,
) {
    val resource = withContext(coroutineContextProvider.ioContext) {
        when (timeToMove) {
            is TimeToMove.FixedDuration -> {
                // The duration is converted from minutes to milliseconds before the call, so 15
                // minutes becomes 900000.
                moveParkingStopTimeUseCase.moveStopTime(
                    stopTime = startTimestamp,
                    elapsedRealtime = timestamp,
                    timeToMove = TimeUnit.MINUTES.toMillis(timeToMove.durationInMinutes),
                )
            }

            is TimeToMove.FixedTime -> {
                moveParkingStopTimeToSpecifiedTimeUseCase.execute(
                    stopTime = startTimestamp,
                    newStopTime = timeToMove.newStopTimeUtc,
                    localTime = timestamp,
                )
            }
        }
    }

    when (resource.state) {
        ResourceStatus.SUCCESS -> {
            val status = ParkingCallToActionStatus.Success(
                parkingCode = parkingCode,
                guestHasBalance = false,
                showMoveParkingProtectedCelebration = false,
            )
            statusLiveData.value = status
        }

        ResourceStatus.ERROR -> {
            handleStartParkingError(parkingCode = parkingCode, error = resource.error)
        }

        else -> {
            // Any state other than SUCCESS or ERROR throws, so the fulfilment is not cleared on
            // that path.
            throw IllegalStateException()
        }
    }

    // This runs only after a success or an error has been handled.
    fulfilment = null
}
