/*
 * Holds the state for the opening hours section: the signage code taken from the screen extras,
 * and refreshTrigger, which the fragment combines with the service info stream. applyExtras must
 * run before signageCode is read. The toggle handler flips refreshTrigger, then fetches the
 * service on the IO context to track the click together with its parking behaviour.
 */
package com.mitavik.parking.ui.pdp.component.openinghours

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.pdp.PdpExtras
import com.mitavik.parking.utils.getServiceLabel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OpeningHoursViewModel(
    val retrieveServiceInfoUpdatesUseCase: RetrieveServiceInfoUpdatesUseCase,
    private val retrieveServiceInfoUseCase: RetrieveServiceInfoUseCase,
    private val parkingAnalyticsManager: ParkingAnalyticsManager,
    private val coroutineContextProvider: CoroutineContextProvider
) : BaseViewModel() {

    lateinit var signageCode: String
        private set
    private var needsSignageRefresh: Boolean = true
    val refreshTrigger = MutableLiveData<Boolean>()

    override fun applyExtras(extras: Extras?) {
        // Missing extras or a null zoneName throw IllegalArgumentException, and extras of another
        // type fail the cast with ClassCastException.
        signageCode = (extras as PdpExtras?)?.zoneName ?: throw IllegalArgumentException()
        // Start by triggering a signage refresh
        needsSignageRefresh = true
        refreshTrigger.value = true
    }

    /**
     * Flips [refreshTrigger], which the opening hours read as their collapsed state, and tracks the click.
     */
    fun onExpandCollapseToggleClicked() {
        // For example, true becomes false, while null or false becomes true.
        refreshTrigger.value = refreshTrigger.value != true
        trackCollapseToggleClicked()
    }

    fun trackCollapseToggleClicked() {
        launch {
            val service = withContext(coroutineContextProvider.io()) {
                retrieveServiceInfoUseCase.retrieveServiceInfo(signageCode, true).value
            }
            // No event is sent while the service has no value.
            service?.let {
                val behaviour = getServiceLabel(it)
                parkingAnalyticsManager.trackEventWithProperties(
                    "ClickedOpeningHourInfoDetails",
                    EventProperty("ParkingBehaviour", behaviour)
                )
            }
        }
    }
}
