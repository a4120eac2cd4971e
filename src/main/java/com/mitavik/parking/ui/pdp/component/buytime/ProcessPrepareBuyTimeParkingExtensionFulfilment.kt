/*
 * Opens the date-time picker for extending a parking action, returning without an event if no
 * action has the fulfilment's id. The zone's time blocks are copied and turned into a duration
 * selection for the picker.
 */
package com.mitavik.parking.ui.pdp.component.buytime

import com.mitavik.parking.utils.copyZoneTimeBlocks
import com.mitavik.parking.utils.endOfNextYear
import com.mitavik.parking.utils.toDurationSelection
import kotlinx.coroutines.withContext

internal suspend fun BuyTimeCallToActionViewModel.processPrepareBuyTimeParkingExtensionFulfilment(
    extension: BuyTimeCallToActionFulfilment.PrepareBuyTimeParkingExtension
) {
    val parkingAction =
        withContext(coroutineContextProvider.io()) {
            retrieveParkingAction(extension.parkingActionId)
        } ?: return

    // The action's current stop time becomes the picker's minimum stop time, and the maximum is
    // endOfNextYear().
    val minStopTime = parkingAction.stopUtc

    val maxStopTime = endOfNextYear()

    // A missing zone, parkInfo or timeBlocks makes durationSelection null.
    val compatibleZoneTimeBlocks =
        parkingAction.zone
            ?.parkInfo
            ?.timeBlocks
            ?.copyZoneTimeBlocks()
    events.value = BuyTimeCallToActionEvent.ShowDateTimePicker(
        minStopTimeUtc = minStopTime,
        maxStopTimeUtc = maxStopTime,
        durationSelection = compatibleZoneTimeBlocks?.toDurationSelection()
    )
}
