/*
 * Runs the start-parking request for one zone, license plate and end time, then reports the
 * outcome through the view model's analytics, live data and error handler. The request runs on the
 * view model's io context, and the result is handled back in the calling context. On success, a
 * second request sets the end time, but only when the user picked an end time that differs from
 * the original. A failure of that second request shows a generic error dialog but does not undo
 * the success status. The view model's fulfilment is cleared after both SUCCESS and ERROR.
 */
package com.mitavik.parking.ui.pdp.component.startstopmovablestop

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.location.TrackedCoordinate
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.presentation.models.analytics.AnalyticsError
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import com.mitavik.parking.domain.model.startstopmovablestop.EndTime
import kotlinx.coroutines.withContext

/**
 * Starts a parking action and publishes the outcome to the view model.
 * On success a user selected end time that differs from the original one is applied afterwards.
 */
internal class StartStopMovableStopCallToActionStartParking(
    private val viewModel: StartStopMovableStopCallToActionViewModel,
    private val coordinate: TrackedCoordinate,
    private val sessionId: String,
    private val zoneId: Long,
    private val licensePlate: String,
    private val zoneName: String,
    private val endTime: Long
) {

    suspend operator fun invoke() {
        viewModel.trackStartParkingRequestSent(coordinate)
        // The attempt is tracked before the call, so analytics records it even when the request
        // fails.
        val result = withContext(viewModel.coroutineContextProvider.io()) {
            viewModel.startParkingResource(
                zoneId = zoneId,
                licensePlate = licensePlate,
                zoneName = zoneName,
                coordinate = coordinate,
                endTime = endTime
            )
        }

        when (result.state) {
            ResourceStatus.ERROR -> {
                viewModel.parkingAnalyticsManager.trackStartParkingError(
                    AnalyticsError.fromResource(result)
                )
                viewModel.handleStartParkingError(sessionId, result.error)
            }

            ResourceStatus.SUCCESS -> {
                viewModel.trackStartParkingRequestSuccess(coordinate)
                viewModel.parkingAnalyticsManager.trackAdjustEventTwo()
                viewModel.parkingAnalyticsManager.trackAdjustEventOne()

                // This is the id of the created action, which the end-time request needs; a null
                // result value or a null id skips that request.
                val sessionParkingActionId: Long? = result.value?.id
                val endTimeData: EndTime? = viewModel.endTimeDisplay.value

                // For example, with original 10:00 and userSelected 10:30 the end time is sent.
                // With userSelected null or equal to 10:00, nothing more is requested.
                if (sessionParkingActionId != null &&
                    endTimeData != null &&
                    endTimeData.userSelected != null &&
                    endTimeData.userSelected != endTimeData.original
                ) {
                    val setEndTimeResult = withContext(viewModel.coroutineContextProvider.io()) {
                        viewModel.setEndTimeResult(
                            sessionParkingActionId = sessionParkingActionId,
                            endTime = endTimeData,
                            startTime = endTime
                        )
                    }
                    // Only a failure is reported; a successful end-time update emits no event of
                    // its own.
                    if (setEndTimeResult.state == ResourceStatus.ERROR) {
                        viewModel.eventLiveData.setValue(
                            StartStopMovableStopCallToActionEvent.ShowGenericErrorDialog(setEndTimeResult.error)
                        )
                    }
                }
                // Success is published even when the end-time update failed, and after that
                // failure's error dialog event.
                viewModel.statusLiveData.setValue(
                    ParkingCallToActionStatus.Success(
                        id = sessionId,
                        resetPaymentState = false,
                        setPaymentResourceIdle = false
                    )
                )
            }

            else -> throw IllegalStateException()
        }
        // This runs after either branch, but the loading-finished event is only sent while the
        // set-end-time feature is enabled.
        if (viewModel.isFeatureEnableUseCase(Feature.ENABLE_SET_END_TIME)) {
            viewModel.eventLiveData.setValue(
                StartStopMovableStopCallToActionEvent.FinishStartParkingLoading
            )
        }
        // Any state other than SUCCESS or ERROR throws above, so in that case the fulfilment stays
        // set.
        viewModel.fulfilment = null
    }
}
