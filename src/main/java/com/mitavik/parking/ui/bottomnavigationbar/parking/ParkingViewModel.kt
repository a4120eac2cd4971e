package com.mitavik.parking.ui.bottomnavigationbar.parking

import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager

class ParkingViewModel(
    val analyticsManager: ParkingAnalyticsManager
) : BaseViewModel() {
    /**
     * Carries no payload; observers react only to the emission itself.
     */
    val moreEvents = SingleLiveEvent<Unit>()

    /**
     * Events for the parking screen.
     */
    val events = SingleLiveEvent<ParkingEvent>()

    /**
     * Current mode of searching parking locations.
     */
    val mapSearchMode = SingleLiveEvent<ParkingMapSearchMode>()

    /**
     * Sends Initialize before setting the mode to MAP; extras are not read, so every load starts
     * in map mode.
     */
    override fun loadInitialState(extras: Extras?) {
        events.value = ParkingEvent.Initialize
        mapSearchMode.value = ParkingMapSearchMode.MAP
    }
}
