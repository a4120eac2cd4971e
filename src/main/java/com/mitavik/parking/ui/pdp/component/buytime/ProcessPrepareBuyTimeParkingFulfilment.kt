/*
 * Opens the date-time picker for a new parking, with no minimum stop time, using the service
 * zone's time blocks. It returns without an event when no service is found.
 */
package com.mitavik.parking.ui.pdp.component.buytime

import com.mitavik.parking.utils.copyZoneTimeBlocks
import com.mitavik.parking.utils.endOfNextYear
import com.mitavik.parking.utils.toDurationSelection

internal suspend fun BuyTimeCallToActionViewModel.processPrepareBuyTimeParkingFulfilment() {
    val serviceSpec = retrieveService() ?: return

    val maxStopTime = endOfNextYear()

    // Any missing link among zone, parkInfo and timeBlocks leaves durationSelection null.
    val compatibleTimeBlocks =
        serviceSpec.zone
            ?.parkInfo
            ?.timeBlocks
            ?.copyZoneTimeBlocks()

    events.value = BuyTimeCallToActionEvent.ShowDateTimePicker(
        maxStopTimeUtc = maxStopTime,
        durationSelection = compatibleTimeBlocks?.toDurationSelection()
    )
}
