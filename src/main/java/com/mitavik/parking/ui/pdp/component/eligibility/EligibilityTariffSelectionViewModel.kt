/*
 * Builds the list of tariff options shown on an eligibility sheet and keeps which option is
 * selected and which are expanded. initialize must run first, because the signage code it sets
 * starts the service stream that the option list is built from. That service, the expanded map and
 * the selected option are combined, and every change of any of them rebuilds the whole list.
 * Clicks on an option replace the selected option, and clicks on show more toggle one entry of the
 * expanded map, which in turn rebuilds the list.
 */
package com.mitavik.parking.ui.pdp.component.eligibility

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveUsableVehiclesForParkingUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.domain.models.service.Service
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.livedata.combineLiveData
import com.mitavik.core.presentation.utils.LabelText
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.model.eligibility.EligibilityProfileStatus
import com.mitavik.parking.ui.model.eligibility.EligibilityTariffUiModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.ArrayList
import java.util.LinkedHashMap

class EligibilityTariffSelectionViewModel(
    private val serviceInfoUseCase: RetrieveServiceInfoUpdatesUseCase,
    private val usableVehiclesUseCase: RetrieveUsableVehiclesForParkingUseCase,
    private val analyticsManager: ParkingAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    var tariffList: ArrayList<EligibilityTariffUiModel>? = null
    /**
     * Copied from the extras on initialize; the option list itself is driven by
     * signageCodeLiveData.
     */
    var signageCode: String? = null
    /**
     * Maps an option's index to whether it is opened; an empty map means every option is closed.
     */
    val expandedOptions = MutableLiveData<Map<Int, Boolean>>(LinkedHashMap())
    /**
     * Null means no option is selected, which is the state after initialize.
     */
    val selectedTariff = MutableLiveData<EligibilityTariffUiModel?>()
    val events = SingleLiveEvent<EligibilityTariffSelectionEvent>()
    /**
     * Exposes the same analytics manager used here, so callers track events through it.
     */
    internal val tracker get() = analyticsManager
    /**
     * Each new code switches the service subscription to that code's updates.
     */
    private val signageCodeLiveData = MutableLiveData<String>()
    /**
     * Serializes toggles so each one reads the map the previous one wrote.
     */
    private val expandedOptionsMutex = Mutex()

    /**
     * The options as last shown.
     */
    var eligibilityTariffUiModels: List<EligibilityTariffUiModel> = emptyList()

    /**
     * One option per tariff of the zone: its eligibility profile, or guest parking where it has
     * none; each selected and opened as chosen on the sheet.
     */
    @Suppress("UNCHECKED_CAST")
    val eligibilityTariffState: LiveData<List<EligibilityTariffUiModel>> = MediatorLiveData<List<EligibilityTariffUiModel>>().apply {
        // Selection is matched by eligibility status, not by index, so every option whose status
        // equals the selected one's is shown selected; opening is matched by index.
        combineLiveData(signageCodeLiveData.switchMap(serviceInfoUseCase::retrieveServiceInfoUpdates), expandedOptions, selectedTariff) { (service, expanded, selected) ->
            eligibilityTariffUiModels = (service as Service?)?.zone?.tariffs.orEmpty().mapIndexed { index, tariff ->
                val status = tariff.eligibilityProfile?.let { EligibilityProfileStatus.Available(it) } ?: EligibilityProfileStatus.GuestParking
                EligibilityTariffUiModel(
                    eligibilityProfileStatus = status,
                    title = LabelText.FromText(tariff.title.orEmpty()),
                    infoLines = tariff.infoLines.orEmpty(),
                    isSelected = (selected as EligibilityTariffUiModel?)?.eligibilityProfileStatus == status,
                    isOpened = (expanded as Map<Int, Boolean>?)?.get(index) == true,
                )
            }
            // The list is also kept in eligibilityTariffUiModels so that clicks, which arrive as
            // indices, can be mapped back to an option.
            value = eligibilityTariffUiModels
        }
    }

    override fun initialize(extras: Extras?) {
        // Null extras throw IllegalArgumentException, and extras of another type fail the cast.
        val extrasTyped = extras as EligibilityTariffSelectionExtras? ?: throw IllegalArgumentException()
        this.signageCode = extrasTyped.signageCode
        // Selection and expanded state are cleared before the new code is set, so a previous
        // zone's state is not applied to the new zone's options.
        selectedTariff.value = null
        expandedOptions.value = LinkedHashMap()
        signageCodeLiveData.value = extrasTyped.signageCode
        analyticsManager.trackEvent("ShowEligibility")
    }

    fun onEligibilityOptionClicked(tariffIndex: Int) {
        // An index outside the list, such as -1 for an item with no adapter position, gives null
        // and clears the selection.
        selectedTariff.value = eligibilityTariffUiModels.getOrNull(tariffIndex)
    }

    fun onShowMoreOptionClicked(tariffIndex: Int) {
        viewModelScope.launch {
            analyticsManager.trackEvent("ExpandEligibilityOption")
            expandedOptionsMutex.withLock {
                val newMap = withContext(coroutineContextProvider.ioDispatcher) {
                    // A null map sets nothing, so the click is dropped.
                    expandedOptions.value?.let { lastMap ->
                        // Toggle the clicked option; an option without an entry becomes expanded
                        val map = mutableMapOf<Int, Boolean>()
                        // Example: with {0=true}, a click on 0 gives {0=false} and a click on 2
                        // then gives {0=false, 2=true}; entries are never removed.
                        var couldFound = false
                        for ((key, value) in lastMap) {
                            if (key == tariffIndex) {
                                couldFound = true
                                map[key] = !value
                            } else {
                                map[key] = value
                            }
                        }
                        if (!couldFound) {
                            map[tariffIndex] = true
                        }
                        // The map is returned and set on the main thread, since this block runs
                        // on the IO dispatcher, where setValue is not allowed.
                        map
                    }
                }
                newMap?.let { expandedOptions.value = it }
            }
        }
    }
}
