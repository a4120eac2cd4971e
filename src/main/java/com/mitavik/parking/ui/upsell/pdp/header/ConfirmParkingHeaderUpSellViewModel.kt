package com.mitavik.parking.ui.upsell.pdp.header

import androidx.lifecycle.MutableLiveData

import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.upsell.dialog.pdp.ConfirmParkingExtras

class ConfirmParkingHeaderUpSellViewModel constructor(
    internal val parkingAnalyticsManager: ParkingAnalyticsManager
) : BaseViewModel() {
    val viewState = MutableLiveData<ConfirmParkingHeaderUpSellViewState>()
    val singleEvent = SingleLiveEvent<ConfirmParkingHeaderUpSellEvent>()

    override fun processExtras(extras: Extras) {
        (extras as? ConfirmParkingExtras)?.let {
            // Off-street zones take precedence. An off-street extension still gets LINK_SERVER.
            val headerType = when {
                // The zone may be null; "== true" treats a null zone as not off-street.
                it.service.zone?.isOffStreetTicketGarage == true || it.service.zone?.isOffStreetCombined == true -> {
                    ConfirmParkingHeaderType.LINK_SERVER
                }
                it.isParkingExtension -> ConfirmParkingHeaderType.PARKING_EXTENSION
                else -> ConfirmParkingHeaderType.DEFAULT
            }
            // Extras of any other type are ignored, so viewState keeps its previous value.
            viewState.value = ConfirmParkingHeaderUpSellViewState(headerType)
        }
    }
}
