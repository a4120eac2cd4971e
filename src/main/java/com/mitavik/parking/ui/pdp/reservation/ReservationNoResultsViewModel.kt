/*
 * Turns no-results button clicks into single events and reports to analytics that the screen was
 * shown. The fragment calls the click methods, and observers read exposedEvents, which is the same
 * object as events.
 */
package com.mitavik.parking.ui.pdp.reservation

import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.parking.domain.usecase.booking.RetrieveDateTimeSelectionUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager

internal class ReservationNoResultsViewModel(
    internal val retrieveDateTimeSelectionUseCase: RetrieveDateTimeSelectionUseCase,
    internal val parkingAnalyticsManager: ParkingAnalyticsManager
) : BaseViewModel() {

    internal val events = SingleLiveEvent<ReservationNoResultsEvents>()
    val exposedEvents: SingleLiveEvent<ReservationNoResultsEvents> = events

    fun onChangeDatesClick() {
        // The date and time selection is read at click time rather than cached, and it may be
        // null.
        events.value = ReservationNoResultsEvents.ShowChangeDates(
            retrieveDateTimeSelectionUseCase.retrieveDateTimeSelection()
        )
    }

    fun onChangeLocationClick() {
        events.value = ReservationNoResultsEvents.ShowChangeLocation
    }

    fun trackNoResultFound(extras: Extras?) {
        parkingAnalyticsManager.trackEvent("ReservationNoResultFoundShown")
    }
}
