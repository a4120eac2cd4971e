/*
 * Drives a screen that lists excludable zones near a point of interest. setExtras must run first:
 * it stores the extras, publishes the point's name and starts a search. doSearchForPointOfInterest
 * can run again later for another point. Each search calls the use case on the IO dispatcher, then
 * flattens the returned sections into a header and zone list for the adapter. The first Spotlight
 * section comes first, and every non-Spotlight section is merged under a second header. Tapping a
 * zone stores it as a blacklist zone and posts Close.
 */
package com.mitavik.account.ui.vehicles.excluded.result

import androidx.lifecycle.MutableLiveData
import com.mitavik.account.R
import com.mitavik.account.domain.usecase.vehicle.SearchExcludableZonesUseCase
import com.mitavik.account.ui.models.vehicle.excluded.ExcludedZoneResultUiModel
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.service.Poi
import com.mitavik.core.domain.models.service.SectionType
import com.mitavik.core.domain.usecases.vehicle.UpdateVehicleBlacklistZonesUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livedata.toMediatorLiveData
import com.mitavik.core.domain.models.vehicle.VehicleBlacklistZone

class WelbeRexResultViewModel(
    private val searchExcludableZonesUseCase: SearchExcludableZonesUseCase,
    internal val updateVehicleBlacklistZonesUseCase: UpdateVehicleBlacklistZonesUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
) : BaseViewModel() {

    private val loading = MutableLiveData<Boolean>()
    val isLoading = loading.toMediatorLiveData()

    private val poiName = MutableLiveData<String>()
    val poiNameLiveData = poiName.toMediatorLiveData()

    private val zones = MutableLiveData<List<ExcludedZoneResultUiModel>>()
    val zonesLiveData = zones.toMediatorLiveData()

    internal val events = SingleLiveEvent<WelbeRexResultEvent>()
    val exposedEvents = events

    /**
     * Reading this before setExtras has run throws.
     */
    lateinit var data: WelbeRexResultExtras

    override fun setExtras(extras: Extras?) {
        // Null extras, or extras of another type, throw here.
        data = extras as? WelbeRexResultExtras
            ?: throw IllegalArgumentException("Invalid extra passed to WelbeRexResultViewModel")
        poiName.value = data.selectedPointOfInterest.name

        doSearchForPointOfInterest(poi = data.selectedPointOfInterest)
    }

    /**
     * Stores the chosen zone among the vehicle's excluded zones and closes the screen.
     */
    fun onZoneClicked(zone: ExcludedZoneResultUiModel.Zone) {
        updateVehicleBlacklistZonesUseCase.updateBlacklistZone(VehicleBlacklistZone(zone.signageCode, zone.name))
        events.value = WelbeRexResultEvent.Close
    }

    fun doSearchForPointOfInterest(poi: Poi) {
        launch {
            // Set on the calling context before the work moves to the IO dispatcher.
            loading.value = true

            val searchExcludableZonesResourceWrapper = withContext(coroutineContextProvider.ioDispatcher) {
                searchExcludableZonesUseCase.searchExcludableZones(poi)
            }

            // After posting ShowError, processing goes on. If the value is null, the list becomes
            // empty, so the previous rows are replaced and loading is cleared.
            if (searchExcludableZonesResourceWrapper.state == ResourceStatus.ERROR) {
                events.value = WelbeRexResultEvent.ShowError(searchExcludableZonesResourceWrapper.error)
            }

            val results = searchExcludableZonesResourceWrapper.value ?: emptyList()
            // When several sections have type Spotlight, only the first one's services are listed.
            // The rest also drop out of the second group through the filter below.
            val spotlight = results.find { it.type == SectionType.Spotlight }

            val zonesResults = mutableListOf<ExcludedZoneResultUiModel>()
            // The == true check covers both a missing spotlight and one with no services. In
            // either case no recommended header is added.
            if (spotlight?.services?.isNotEmpty() == true) {
                zonesResults.add(
                    ExcludedZoneResultUiModel.Header(
                        title = LabelText.FromResource(R.string.parking_findability_list_recommended_title)
                    )
                )

                spotlight.services.forEach {
                    // A service with no zone still gets a row, with an empty code and an empty
                    // name.
                    val model = ExcludedZoneResultUiModel.Zone(
                        signageCode = it.zone?.signageCode.orEmpty(),
                        name = it.zone?.locationName.orEmpty()
                    )
                    zonesResults.add(model)
                }
            }

            // Example: sections Spotlight(2 services), A(1), B(0) give Header, 2 zones, Header, 1
            // zone, which is 5 rows. If every non-Spotlight section is empty, the second header is
            // left out.
            val others = results.filter { it.type != SectionType.Spotlight }.flatMap { it.services }
            if (others.isNotEmpty()) {
                zonesResults.add(
                    ExcludedZoneResultUiModel.Header(
                        title = LabelText.FromResource(R.string.parking_findability_list_others_title)
                    )
                )

                others.forEach {
                    val model = ExcludedZoneResultUiModel.Zone(
                        signageCode = it.zone?.signageCode.orEmpty(),
                        name = it.zone?.locationName.orEmpty()
                    )
                    zonesResults.add(model)
                }
            }

            // The whole list is replaced at once, and loading is cleared only after the list is
            // published.
            zones.value = zonesResults
            loading.value = false
        }
    }
}
