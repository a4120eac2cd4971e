/*
 * Emits a date-time picker event for buying parking time, capped at the end of next year, but only
 * when a service is available.
 */
package com.mitavik.parking.ui.pdp.component.buytimewithstop

import com.mitavik.parking.utils.copyZoneTimeBlocks
import com.mitavik.parking.utils.endOfNextYear
import com.mitavik.parking.utils.toDurationSelection

internal suspend fun BuyTimeWithStopCallToActionViewModel.processPrepareBuyTimeParkingFulfilmentBody() {
    retrieveService()?.let { service ->
        val endAt = endOfNextYear()

        // Without zone time blocks, the picker gets no default duration.
        val zoneTimeBlocks = service.zone?.parkInfo?.timeBlocks
        events.value = BuyTimeWithStopCallToActionEvent.ShowDateTimePicker(
            endAt = endAt,
            defaultDuration = zoneTimeBlocks?.copyZoneTimeBlocks()?.toDurationSelection(),
            status = 1,
        )
    }
}
