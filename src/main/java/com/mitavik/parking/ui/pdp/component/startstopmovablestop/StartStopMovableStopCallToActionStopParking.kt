/*
 * Runs the stop-parking request on the view model's io context and publishes what comes back. On
 * success the view model gets a Success status and, when the response carries an action, a summary
 * event. On error the error is passed to handleStartParkingError. Any other resource state throws,
 * so the fulfilment is not cleared.
 */
package com.mitavik.parking.ui.pdp.component.startstopmovablestop

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus
import kotlinx.coroutines.withContext

/**
 * Stops a parking action and publishes the outcome to the view model.
 * On success the summary of the stopped action is shown when one is returned.
 */
internal class StartStopMovableStopCallToActionStopParking(
    private val viewModel: StartStopMovableStopCallToActionViewModel,
    private val sessionId: String,
    private val startTime: Long,
    private val endTime: Long
) {

    suspend operator fun invoke() {
        val result = withContext(viewModel.coroutineContextProvider.io()) {
            viewModel.stopParkingUseCase(
                sessionParkingActionId = startTime,
                endTime = endTime
            )
        }
        when (result.state) {
            ResourceStatus.SUCCESS -> {
                // The status is set before the summary event, so observers see success first.
                viewModel.statusLiveData.setValue(
                    ParkingCallToActionStatus.Success(
                        id = sessionId,
                        resetPaymentState = false,
                        setPaymentResourceIdle = false
                    )
                )
                // When the result has no value, the status change is the only output.
                result.value?.let { sessionParkingAction ->
                    viewModel.eventLiveData.setValue(
                        StartStopMovableStopCallToActionEvent.ShowSummary(sessionParkingAction)
                    )
                }
            }

            ResourceStatus.ERROR -> {
                viewModel.handleStartParkingError(sessionId, result.error)
            }

            else -> throw IllegalStateException()
        }
        viewModel.fulfilment = null
    }
}
