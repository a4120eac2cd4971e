package com.mitavik.parking.ui.pdp.component.tariffinfo

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveUsableVehiclesForParkingUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.pdp.PdpExtras

class TariffInfoViewModel(
    val retrieveServiceInfoUpdatesUseCase: RetrieveServiceInfoUpdatesUseCase,
    val retrieveActiveParkingActionsUseCase: RetrieveActiveParkingActionsUseCase,
    val retrieveUsableVehiclesForParkingUseCase: RetrieveUsableVehiclesForParkingUseCase,
    val isFeatureEnableUseCase: IsFeatureEnableUseCase,
    val parkingAnalyticsManager: ParkingAnalyticsManager,
) : BaseViewModel() {

    val loadingLiveData = MutableLiveData<Boolean>()
    val timestampLiveData = MutableLiveData<Long>()
    var pdpLink: String? = null
    var service: Service? = null
    var needsRefresh: Boolean = true

    override fun start(extras: Extras?) {
        // The PDP extras must carry the value this screen is opened for
        val link = (extras as PdpExtras?)?.pdpLink ?: throw IllegalArgumentException()
        pdpLink = link
        // Reset on every start, so a newly given link is always treated as needing fresh data.
        needsRefresh = true
        // LiveData.value must be set on the main thread.
        loadingLiveData.value = true
    }
}
