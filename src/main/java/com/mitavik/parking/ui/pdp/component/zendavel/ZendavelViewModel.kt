/*
 * Holds the service selected in the screen's extras, exposes whether the button is enabled from
 * that service's active status, and turns a click into a one-shot event that carries the service's
 * online booking link. applyExtras must run first, because it sets serviceSelection and the
 * enabled value that the fragment observes.
 */
package com.mitavik.parking.ui.pdp.component.zendavel

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.service.ServiceSelection
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.pdp.PdpExtras
import livedata.mapLiveData

class ZendavelViewModel(
    internal val parkingAnalyticsManager: ParkingAnalyticsManager,
) : BaseViewModel() {

    internal var serviceSelection: ServiceSelection? = null

    internal val singleEvent = SingleLiveEvent<ZendavelEvent>()
    val events: SingleLiveEvent<ZendavelEvent> = singleEvent

    private val _enabledStatus = MutableLiveData<Boolean>()
    internal val enabledStatusMediator = _enabledStatus.mapLiveData()

    override fun applyExtras(args: Extras?) {
        val argsPdp = args as? PdpExtras
        // A null extra, an extra of another type, or one without a serviceSelection each throw
        // here, before any state is set.
        if (argsPdp == null || argsPdp.serviceSelection == null) {
            throw IllegalArgumentException("Invalid extra passed to ZendavelViewModel")
        }
        serviceSelection = argsPdp.serviceSelection
        _enabledStatus.value = argsPdp.serviceSelection.service.isActiveStatus
    }

    /**
     * Requires applyExtras to have run and the service to have its online booking link.
     * Otherwise the !! throws.
     */
    fun onParkClicked() {
        val zendavelLink = serviceSelection!!.service.onlineBookingUrl!!
        singleEvent.value = ZendavelEvent.OpenZendavelLink(zendavelLink)
    }
}
