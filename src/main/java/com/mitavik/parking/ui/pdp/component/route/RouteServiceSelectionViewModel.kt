/*
 * Publishes the supported route service ids and picks the coordinate to route to. With PdpExtras,
 * a coroutine fetches service info on the IO dispatcher and takes the zone's first GPS point. With
 * RouteServiceSelectorExtras, the coordinate is taken as given. For every extras value, including
 * null, the id list is then set on routeServiceIds.
 */
package com.mitavik.parking.ui.pdp.component.route

import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase
import com.mitavik.parking.domain.usecase.parking.RetrieveSupportedRouteServiceIdsUseCase
import com.mitavik.parking.domain.usecase.parking.ShowRouteUseCase
import com.mitavik.parking.ui.pdp.PdpExtras
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RouteServiceSelectionViewModel(
    private val retrieveSupportedRouteServiceIdsUseCase: RetrieveSupportedRouteServiceIdsUseCase,
    private val retrieveServiceInfoUseCase: RetrieveServiceInfoUseCase,
    internal val showRouteUseCase: ShowRouteUseCase,
    private val coroutineContextProvider: CoroutineContextProvider,
) : BaseViewModel() {
    internal var selectedCoordinate: Coordinate? = null
    val routeServiceIds: MutableLiveData<List<String>> = MutableLiveData()

    fun loadRouteServices(extras: Extras?) {
        // Null or any other Extras type leaves selectedCoordinate unchanged, and the id list is
        // still loaded.
        when (extras) {
            is PdpExtras -> {
                val signageCode: String = extras.zoneName
                    ?: throw IllegalArgumentException("No signageCode provided")
                // launch returns at once, so routeServiceIds is set before this coroutine assigns
                // selectedCoordinate. A reader straight after the call may still see the old
                // coordinate.
                launch {
                    val result = withContext(coroutineContextProvider.getIoDispatcher()) {
                        retrieveServiceInfoUseCase.retrieveServiceInfo(signageCode, true)
                    }
                    // The first GPS point of the service's zone becomes the selected coordinate.
                    result.value?.zone?.gpsPoints
                        ?.takeIf { it.isNotEmpty() }?.let { selectedCoordinate = it[0]?.coordinate }
                }
            }
            is RouteServiceSelectorExtras -> {
                selectedCoordinate = extras.coordinate
            }
        }
        val list = retrieveSupportedRouteServiceIdsUseCase.retrieveSupportedRouteServiceIds().toList()
        routeServiceIds.value = list
    }
}
