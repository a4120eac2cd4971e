/*
 * Turns parking-screen clicks into observable outputs. Most handlers post a ParkingEvent on
 * events, profile and menu actions post Unit on moreEvents, and two calls also set mapSearchMode.
 * loadInitialState posts Initialize and resets the mode to MAP, while the two MutableLiveData
 * flags only hold their starting values here.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager

class ParkingViewModel(
    val analyticsManager: ParkingAnalyticsManager
) : BaseViewModel() {
    /**
     * Both Profile navigation and onMenuClicked post here, with the same Unit value.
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

    val showNeedHelpButton = MutableLiveData(false)

    val showToolbar = MutableLiveData(true)

    /**
     * Where the toolbar's shortcuts lead.
     */
    sealed class Navigation {
        data class Profile(val fromMap: Boolean) : Navigation()
    }

    fun navigateTo(navigation: Navigation) {
        when (navigation) {
            is Navigation.Profile -> moreEvents.value = Unit
        }
    }

    fun onMigrationHandlerMenuButtonClicked() {
        events.value = ParkingEvent.MigrationHandler
    }

    /**
     * The mode is switched to LIST before ShowList is posted, so the new mode is already set when
     * the event goes out.
     */
    fun onTimebasedZoneIconClicked() {
        mapSearchMode.value = ParkingMapSearchMode.LIST
        events.value = ParkingEvent.ShowList
    }

    fun onMenuClicked() {
        moreEvents.value = Unit
    }

    fun onSelectZoneClicked() {
        events.value = ParkingEvent.SearchPointOfInterest
    }

    /**
     * Analytics is tracked with the map date-time origin before the picker event is posted.
     */
    fun onDateTimesClicked() {
        analyticsManager.trackDateTimePickerShown(ParkingAnalyticsManager.DateTimePickerOrigin.MapDateTimeComponent)
        events.value = ParkingEvent.PickReservationDateTime
    }

    fun onClearReservationSearchClicked() {
        events.value = ParkingEvent.ClearReservationSearch
    }

    fun onPlanReservationClick() {
        events.value = ParkingEvent.PlanReservation
    }

    fun onMapBannerClicked() {
        events.value = ParkingEvent.MapBannerClicked
    }

    fun onMapBannerDismissed() {
        events.value = ParkingEvent.MapBannerDismissed
    }

    /**
     * The extras argument is not read: every initial load posts Initialize, then sets the mode to
     * MAP.
     */
    override fun loadInitialState(extras: Extras?) {
        events.value = ParkingEvent.Initialize
        mapSearchMode.value = ParkingMapSearchMode.MAP
    }
}
