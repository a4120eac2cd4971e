/*
 * Turns the sheet's extras into a one-off event that sets the settings button's visibility, and
 * logs an analytics event on every call. Missing or other extras hide the button rather than
 * failing.
 */
package com.mitavik.parking.ui.reservation.nolocation

import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager

internal class ReservationNoLocationSelectedViewModel(
    private val parkingAnalyticsManager: ParkingAnalyticsManager,
) : BaseViewModel() {

    private val mutableEvents = SingleLiveEvent<ReservationNoLocationSelectedEvent>()
    val events = mutableEvents

    override fun handleExtras(extras: Extras?) {
        val extra = extras as? ReservationNoLocationSelectedExtras

        mutableEvents.postValue(
            ReservationNoLocationSelectedEvent.ShowLocationSettingsButton(
                isVisible = (extra != null && !extra.isLocationPermissionGranted),
            )
        )

        parkingAnalyticsManager.trackEvent("NoLocationSharedShown")
    }
}
