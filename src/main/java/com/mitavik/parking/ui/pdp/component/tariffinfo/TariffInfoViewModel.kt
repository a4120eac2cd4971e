/*
 * Turns the zone name passed in through the screen's extras into a tariff model for display, with
 * a collapse toggle. setExtras must run first. It feeds pdpLinkLiveData, whose switchMap
 * subscribes to service updates for that name, and it raises the loading flag. Each combined
 * update of service and collapse state stores the latest service, lowers the loading flag and
 * rebuilds tariffInfoUiModel. onTariffTitleClicked only flips the collapse state, which leads to
 * the same rebuild.
 */
package com.mitavik.parking.ui.pdp.component.tariffinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveUsableVehiclesForParkingUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.livedata.combineLiveData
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
    /**
     * Holds the last service delivered to the combiner, and stays null until the first update
     * arrives.
     */
    var service: Service? = null
    var needsRefresh: Boolean = true
    private val pdpLinkLiveData = MutableLiveData<String>()
    /**
     * Starts collapsed, so while the toggle is active the first model shows only the applicable
     * entries.
     */
    private val collapseStateLiveData = MutableLiveData(CollapseState.COLLAPSED)

    /**
     * The zone's tariffs; collapsed, only the currently applicable entries. The toggle has a
     * state only while some entry is not applicable.
     */
    val tariffInfoUiModel: LiveData<TariffInfoUiModel> = MediatorLiveData<TariffInfoUiModel>().apply {
        combineLiveData(pdpLinkLiveData.switchMap(retrieveServiceInfoUpdatesUseCase::retrieveServiceInfoUpdates), collapseStateLiveData) { (serviceValue, stateValue) ->
            service = serviceValue as Service?
            loadingLiveData.value = false
            val tariffs = service?.tariffs
            // Without a flagged entry the stored state is ignored and NONE is reported, so clicks
            // on the title change nothing on screen.
            val state = if (tariffs?.hasFlaggedEntry() == true) stateValue as CollapseState else CollapseState.NONE
            // Example: with the toggle active and three entries of which one is
            // currentlyApplicable, COLLAPSED keeps that one and EXPANDED keeps all three. copy
            // keeps the other tariff fields.
            val shownTariffs = if (state == CollapseState.COLLAPSED) tariffs?.copy(entries = tariffs.entries.filter { it.currentlyApplicable }) else tariffs
            // The first flag is computed from the unfiltered tariffs, so collapsing never changes
            // it. Null tariffs give false.
            value = TariffInfoUiModel(tariffs?.hasContent() == true, shownTariffs, state)
        }
    }

    fun onTariffTitleClicked() {
        // Any value other than COLLAPSED, including NONE, becomes COLLAPSED.
        collapseStateLiveData.value = if (collapseStateLiveData.value == CollapseState.COLLAPSED) CollapseState.EXPANDED else CollapseState.COLLAPSED
    }

    override fun setExtras(extras: Extras?) {
        // The PDP extras must carry the value this screen is opened for
        val link = (extras as PdpExtras?)?.zoneName ?: throw IllegalArgumentException()
        pdpLink = link
        pdpLinkLiveData.value = link
        needsRefresh = true
        // Stays true until the combiner first emits after this call.
        loadingLiveData.value = true
    }
}
