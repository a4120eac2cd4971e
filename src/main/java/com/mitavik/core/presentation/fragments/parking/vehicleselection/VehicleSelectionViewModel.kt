/*
 * Drives the vehicle selection sheet. applyExtras must run first, because it fills the lateinit
 * mode and source screen that the analytics names depend on, then tracks the screen and starts
 * loading the list. usableVehiclesLiveData switches to a new use-case source for each mode and
 * maps every emission, while syncVehicles reports progress and outcome through
 * retrieveVehiclesEvent. User choices go out as vehicleSelectionEvent values for an observer, and
 * selectVehicle separately applies a selection through its use case.
 */
package com.mitavik.core.presentation.fragments.parking.vehicleselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import c7.VehicleSelectionMapper
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.vehicle.Vehicle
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
    private val selectVehicleUseCase: SelectVehicleUseCase,
    val parkingExternalAnalytics: ParkingExternalAnalytics,
    private val coroutineContextProvider: CoroutineContextProvider,
    val getSelectedVehicleUseCase: GetSelectedVehicleUseCase,
    val isFeatureEnableUseCase: IsFeatureEnableUseCase
) : BaseViewModel() {
    /**
     * Set only in applyExtras; reading either one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedMode: VehicleSelectionMode
    lateinit var sourceScreen: VehicleSelectionSourceScreen

    val retrieveVehiclesEvent = SingleLiveEvent<RetrieveVehiclesEvent>()
    val vehicleSelectionEvent = SingleLiveEvent<VehicleSelectionEvent>()

    override fun applyExtras(extras: Extras?) {
        // Null extras fall back to the defaults below, but non-null extras of another type throw
        // ClassCastException here.
        val vehicleSelectionExtras = extras as VehicleSelectionExtras?
        selectedMode = vehicleSelectionExtras?.vehicleSelectionMode ?: VehicleSelectionMode.AllVehicles
        sourceScreen = vehicleSelectionExtras?.originScreen ?: VehicleSelectionSourceScreen.PDP
        // Must come after the sourceScreen assignment, because the screen name is derived from it.
        parkingExternalAnalytics.trackScreen(getAnalyticsScreenName())
        retrieveUsableVehicles(selectedMode)
    }

    /**
     * Exhaustive over the three source screens, so a new screen needs a branch here; each maps to
     * its own name from the analytics object.
     */
    fun getAnalyticsScreenName(): String = when (sourceScreen) {
        VehicleSelectionSourceScreen.PDP -> parkingExternalAnalytics.getPdpVehicleSelectionSource()
        VehicleSelectionSourceScreen.MAP -> parkingExternalAnalytics.getMapVehicleSelectionSource()
        VehicleSelectionSourceScreen.BOOKING -> parkingExternalAnalytics.getBookingVehicleSelectionSource()
    }

    fun syncVehicles() {
        // Set synchronously before the coroutine starts, so observers see InProgress at once.
        retrieveVehiclesEvent.value = RetrieveVehiclesEvent.InProgress
        launch {
            val result = withContext(coroutineContextProvider.ioDispatcher) {
                syncVehiclesUseCase.syncVehicles()
            }
            // States other than SUCCESS and ERROR throw IllegalStateException inside the
            // coroutine.
            when (result.state) {
                // Only an explicit false value yields Empty; true or a null value both count as
                // Success.
                ResourceStatus.SUCCESS -> retrieveVehiclesEvent.value =
                    if (result.value == false) RetrieveVehiclesEvent.Empty else RetrieveVehiclesEvent.Success
                ResourceStatus.ERROR -> retrieveVehiclesEvent.value =
                    RetrieveVehiclesEvent.Failed(result.error)
                else -> throw IllegalStateException()
            }
        }
    }

    /**
     * The vehicles of the mode, mapped and sorted with the selected vehicle first: every vehicle,
     * or only those without a parking action in the zone of the signage code.
     */
    val usableVehiclesLiveData = MediatorLiveData<UsableVehiclesEvent>()
    /**
     * Remembers the current source so the next call can detach it.
     */
    private var usableVehiclesSource: LiveData<*>? = null

    fun retrieveUsableVehicles(mode: VehicleSelectionMode) {
        // Detaching first keeps an older mode's source from overwriting the new list. It also
        // stops MediatorLiveData from rejecting the same source when it is added again with a new
        // observer.
        usableVehiclesSource?.let(usableVehiclesLiveData::removeSource)
        usableVehiclesLiveData.value = UsableVehiclesEvent.InProgress
        val source: LiveData<*> = when (mode) {
            is VehicleSelectionMode.UsableVehiclesForStartParking ->
                retrieveUsableVehiclesForParkingUseCase.getUsableVehicles(mode.signageCode)
            VehicleSelectionMode.AllVehicles -> getVehiclesLiveDataUseCase.getVehiclesLiveData()
        }
        // The second argument is 1 only for AllVehicles and 0 for the start-parking mode.
        val mapper = VehicleSelectionMapper(this, if (mode is VehicleSelectionMode.AllVehicles) 1 else 0)
        usableVehiclesSource = source
        // Each emission is mapped afresh. A null list becomes an empty one, and the mapper's
        // result is cast unchecked to the UI model list.
        usableVehiclesLiveData.addSource(source) { vehicles ->
            @Suppress("UNCHECKED_CAST")
            usableVehiclesLiveData.value =
                UsableVehiclesEvent.Success(mapper(vehicles ?: emptyList<Vehicle>()) as List<VehicleSelectionUiModel>)
        }
    }

    fun selectVehicle(vehicleId: Long) = selectVehicleUseCase.selectVehicle(vehicleId)

    /**
     * The selection is tracked before it is handed on.
     */
    fun vehicleSelected(vehicleId: Long) {
        parkingExternalAnalytics.trackVehicleSelected(getAnalyticsScreenName())
        vehicleSelectionEvent.value = VehicleSelectionEvent.VehicleSelected(vehicleId)
    }

    fun addVehicleSelected() {
        // Unlike vehicleSelected, nothing is tracked for this choice.
        vehicleSelectionEvent.value = VehicleSelectionEvent.AddVehicleSelected
    }
}
