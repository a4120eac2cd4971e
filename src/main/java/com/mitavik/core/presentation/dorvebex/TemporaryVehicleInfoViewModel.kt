/*
 * Holds the analytics manager and the Close event stream for the temporary-vehicle screen. The
 * activity writes Close into events and observes liveEvents, which is built from events, so the
 * activity finishes when Close arrives.
 */
package com.mitavik.core.presentation.dorvebex

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.analytics.VehicleAnalyticsManager
import livedata.toMediatorLiveData

internal class TemporaryVehicleInfoViewModel  (val analyticsManager: VehicleAnalyticsManager)  : BaseViewModel() {
    //region variables
    val events = MutableLiveData<TemporaryVehicleInfoEvent>()
    val liveEvents = events.toMediatorLiveData()
    //endregion

    //region methods
    fun trackDisplayed(extras: Extras?) {
        analyticsManager.logEvent("TemporaryVehicleInfoDisplayed")
    }
    //endregion
}
