/*
 * Loads the parking action being extended on the IO context and opens a date-time picker running
 * from its current stop time to endOfNextYear(). A missing action ends the call silently.
 */
package com.mitavik.parking.ui.pdp.component.buytimewithstop

import com.mitavik.parking.utils.copyZoneTimeBlocks
import com.mitavik.parking.utils.endOfNextYear
import com.mitavik.parking.utils.toDurationSelection
import kotlinx.coroutines.withContext

internal suspend fun BuyTimeWithStopCallToActionViewModel.processPrepareBuyTimeParkingExtensionFulfilment(
    fulfilment: BuyTimeWithStopCallToActionFulfilment.PrepareBuyTimeParkingExtension
) {
    val parkingAction = withContext(coroutineContextProvider.io()) {
        retrieveParkingAction(fulfilment.parkingActionId)
    } ?: return

    events.value = BuyTimeWithStopCallToActionEvent.ShowDateTimePicker(
        startDate = parkingAction.getStopUtc(),
        endDate = endOfNextYear(),
        durationSelection = parkingAction.getZone()?.getParkInfo()?.getTimeBlocks()?.copyZoneTimeBlocks()?.let { it.toDurationSelection() }
    )
}
