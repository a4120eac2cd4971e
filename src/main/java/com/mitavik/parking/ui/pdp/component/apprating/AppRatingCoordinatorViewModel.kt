/*
 * Raises the current parking-actions count through the injected use case when a call-to-action
 * finishes successfully. It decides from the action name before the first dot of the reference ID.
 * Any other status is ignored.
 */
package com.mitavik.parking.ui.pdp.component.apprating

import com.mitavik.core.domain.usecases.apprating.IncrementCurrentParkingActionsCountUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.models.parking.ParkingCallToActionStatus

class AppRatingCoordinatorViewModel(
    private val incrementCurrentParkingActionsCountUseCase: IncrementCurrentParkingActionsCountUseCase,
) : BaseViewModel() {

    @Suppress("ComplexMethod", "ReturnCount")
    fun handleCallToActionStatus(status: ParkingCallToActionStatus) {
        if (status !is ParkingCallToActionStatus.Success) {
            return
        }
        // For example, "Start.42" gives "Start"; a reference ID with no dot is used whole.
        val actionId = status.referenceId.substringBefore(".")
        when (actionId) {
            "Start" -> {
                incrementCurrentParkingActionsCountUseCase.incrementParkingActionsCount()
            }
            "PrepareBuyTime" -> {
                // A buy-time preparation counts only when no refresh is required, so a preparation
                // that needs a refresh adds nothing.
                if (status.isRefreshRequired.not()) {
                    incrementCurrentParkingActionsCountUseCase.incrementParkingActionsCount()
                }
            }
            "SelectVehicleToStart" -> {
                incrementCurrentParkingActionsCountUseCase.incrementParkingActionsCount()
            }
            "ExtendBuyTime",
            "SetEndTime",
            "Stop",
            "OpenHumanDoor",
            "OpenVelraVio",
            "OpenFrontDesk",
            "SimulateLinkServerExit",
            -> Unit
            else -> throw IllegalArgumentException("Invalid actionId: $actionId.")
        }
    }
}
