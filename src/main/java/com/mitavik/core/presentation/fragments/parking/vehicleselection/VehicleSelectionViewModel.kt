package com.mitavik.core.presentation.fragments.parking.vehicleselection

import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.domain.usecases.parking.RetrieveUsableVehiclesForParkingUseCase
import com.mitavik.core.domain.usecases.vehicle.GetSelectedVehicleUseCase
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesLiveDataUseCase
import com.mitavik.core.domain.usecases.vehicle.SelectVehicleUseCase
import com.mitavik.core.domain.usecases.vehicle.SyncVehiclesUseCase
import com.mitavik.core.presentation.BaseViewModel
import com.mitavik.core.presentation.Extras
import com.mitavik.core.presentation.SingleLiveEvent
import com.mitavik.core.presentation.analytics.parking.ParkingExternalAnalytics
import com.mitavik.core.utils.coroutine.CoroutineContextProvider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VehicleSelectionViewModel(
    private val syncVehiclesUseCase: SyncVehiclesUseCase,
    val getVehiclesLiveDataUseCase: GetVehiclesLiveDataUseCase,
    val retrieveUsableVehiclesForParkingUseCase: RetrieveUsableVehiclesForParkingUseCase,
    selectVehicleUseCase: SelectVehicleUseCase,
    private val parkingExternalAnalytics: ParkingExternalAnalytics,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val getSelectedVehicleUseCase: GetSelectedVehicleUseCase,
    val isFeatureEnableUseCase: IsFeatureEnableUseCase
) : BaseViewModel() {
    /**
     * Both are set only in applyExtras; reading them before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedMode: VehicleSelectionMode
    lateinit var sourceScreen: VehicleSelectionSourceScreen

    val retrieveVehiclesEvent = SingleLiveEvent<RetrieveVehiclesEvent>()
    val vehicleSelectionEvent = SingleLiveEvent<VehicleSelectionEvent>()

    override fun applyExtras(extras: Extras?) {
        // Null extras fall back to all vehicles and the PDP source; extras of any other type make
        // this cast throw ClassCastException.
        val vehicleSelectionExtras = extras as VehicleSelectionExtras?
        selectedMode = vehicleSelectionExtras?.vehicleSelectionMode ?: VehicleSelectionMode.AllVehicles
        sourceScreen = vehicleSelectionExtras?.originScreen ?: VehicleSelectionSourceScreen.PDP
        // Tracking must follow the sourceScreen assignment, since the screen name is derived from
        // it.
        parkingExternalAnalytics.trackScreen(getAnalyticsScreenName())
    }

    fun getAnalyticsScreenName(): String = when (sourceScreen) {
        VehicleSelectionSourceScreen.PDP -> parkingExternalAnalytics.selectedOption
        VehicleSelectionSourceScreen.MAP -> parkingExternalAnalytics.screenName
        VehicleSelectionSourceScreen.BOOKING -> parkingExternalAnalytics.currentLocation
    }

    fun syncVehicles() {
        // InProgress is set before the coroutine starts, so observers see it ahead of any result.
        retrieveVehiclesEvent.value = RetrieveVehiclesEvent.InProgress
        launch {
            // Only the sync runs on the IO dispatcher; the result is posted back in the launching
            // context.
            val result = withContext(coroutineContextProvider.ioDispatcher) {
                syncVehiclesUseCase.syncVehicles()
            }
            // Only SUCCESS and ERROR are handled; any other state throws IllegalStateException
            // inside the coroutine.
            when (result.state) {
                ResourceStatus.SUCCESS -> retrieveVehiclesEvent.value = RetrieveVehiclesEvent.Success
                ResourceStatus.ERROR -> retrieveVehiclesEvent.value =
                    RetrieveVehiclesEvent.Failed(result.error)
                else -> throw IllegalStateException()
            }
        }
    }
}
