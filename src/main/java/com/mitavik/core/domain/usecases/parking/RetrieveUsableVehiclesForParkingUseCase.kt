package com.mitavik.core.domain.usecases.parking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.parking.UsableVehiclesForParking
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.repository.VehicleRepository

/**
 * Caches the last value of each source so that any single update can republish the combined
 * result.
 */
class RetrieveUsableVehiclesForParkingUseCase(
    private val accountRepository: AccountRepository,
    private val parkingActionRepository: ParkingActionRepository,
    private val vehicleRepository: VehicleRepository
) {

    /**
     * Source references are kept so that refreshSources can detach them before attaching new ones.
     */
    private var currentVehicleSource: LiveData<List<Vehicle>>? = null
    /**
     * Null until the first emission. publishUsableVehicles returns without publishing while this
     * or currentParkingActions is null.
     */
    private var currentVehicles: List<Vehicle>? = null

    private var currentSelectedVehicleSource: LiveData<Vehicle?>? = null
    private var currentSelectedVehicle: Vehicle? = null

    private var currentActiveParkingActionsSource: LiveData<List<ParkingAction>>? = null
    private var currentParkingActions: List<ParkingAction>? = null

    /**
     * Publishes the current usable vehicle entities to the provided data component.
     *
     * This function will create a new UsableVehiclesForParking that will be passed to the data
     * parameter entity. This will derive the vehicles without a parking action in the zone of the
     * provided signage code, and the index of the current selected vehicle among them.
     * Nothing is published while the vehicles or the parking actions are not known yet.
     *
     * @param data Modifiable mask data to post new usable vehicles to.
     * @param signageCode Provided signage code to select usable vehicles.
     */
    fun publishUsableVehicles(
        data: MediatorLiveData<UsableVehiclesForParking>,
        signageCode: String
    ) {
        val vehicles = currentVehicles ?: return
        // A null selection never blocks publishing. For a non-empty list it yields index 0.
        val selectedVehicle = currentSelectedVehicle
        val parkingActions = currentParkingActions ?: return
        val usableVehicles = vehicles
        .filter {
                // These are the vrns with an action in the zone of this signage code. Actions with
                // no zone never match.
                val vrnsParkedInZone = parkingActions.filter { parkingAction ->
                    parkingAction.zone?.signageCode == signageCode
                }.map { parkingAction ->
                    parkingAction.vehicleVrn
                }.toSet()
                // Example: vehicles A, B and C with an action for B in this zone give [A, C].
                return@filter !vrnsParkedInZone.contains(it.vrn)
            }
        
        // An empty list gets the index -1, otherwise the index of the selected vehicle or 0 if
        // it is not in the list.
        val index = if (usableVehicles.isEmpty()) -1 else maxOf(
            0,
            usableVehicles.indexOfFirst { 
                // The first vehicle with the selected vehicle's vrn is used.
                it.vrn == selectedVehicle?.vrn
            }
        )

        // This publishes on every update, even when nothing changed. For [A, C], a selected C
        // gives index 1, and a selected B or no selection gives 0.
        data.postValue(UsableVehiclesForParking(usableVehicles, index))
    }

    /**
     * Updates the vehicles displayed for parking.
     *
     * This will set the currentVehicles property and then call [publishUsableVehicles] to publish
     * the updated vehicles along with parking action entities.
     *
     * @param signageCode Signage code to determine zones in which there is an active parking action.
     * @param data Modifiable mask data live data component.
     * @param currentVehicles Vehicles to be published.
     */
    fun updateVehicles(
        signageCode: String,
        data: MediatorLiveData<UsableVehiclesForParking>,
        currentVehicles: List<Vehicle>?
    ) {
        // A null list clears the cache, so publishing stops until vehicles arrive again.
        this.currentVehicles = currentVehicles
        publishUsableVehicles(data, signageCode)
    }

    /**
     * Updates the parking actions that are referenced for selecting usable vehicles.
     *
     * This will set the currentParkingActions property to the passed currentParkingActions
     * parameter and then call [publishUsableVehicles] to update the usable vehicles published to
     * the data entity.
     *
     * @param signageCode Signage code used to filter the active parking actions to select usable
     * vehicles with.
     * @param data Modifiable mask data entity to post new UsableVehiclesForParking to.
     * @param currentParkingActions Current parking actions to be pushed through to
     * [publishUsableVehicles] for matching with vehicles.
     */
    fun updateParkingActions(
        signageCode: String,
        data: MediatorLiveData<UsableVehiclesForParking>,
        currentParkingActions: List<ParkingAction>?
    ) {
        // A null list clears the cache, so publishing stops until parking actions arrive again.
        this.currentParkingActions = currentParkingActions
        publishUsableVehicles(data, signageCode)
    }

    /**
     * Updates the selected vehicle and calls [publishUsableVehicles] with the provided parameters.
     */
    fun updateSelectedVehicle(
        signageCode: String,
        data: MediatorLiveData<UsableVehiclesForParking>,
        currentSelectedVehicle: Vehicle?
    ) {
        // Unlike the other two updates, a null selection still publishes once vehicles and actions
        // are known.
        this.currentSelectedVehicle = currentSelectedVehicle
        publishUsableVehicles(data, signageCode)
    }

    /**
     * Refreshes the vehicles, selected vehicle, and active parking actions to match the provided
     * account.
     *
     * This will first remove all sources if they exist. Then it will create new sources and
     * observe them with the respective update functions.
     *
     * @param data Modifiable mask data to publish to.
     * @param signageCode Signage code to determine which vehicles are usable for the current zone.
     * @param account Current account to retrieve data for.
     */
    fun refreshSources(
        data: MediatorLiveData<UsableVehiclesForParking>,
        signageCode: String,
        account: Account?
    ) {
        // Old sources are detached first so that values from the previous account no longer reach
        // data.
        currentVehicleSource?.let(data::removeSource)
        currentSelectedVehicleSource?.let(data::removeSource)
        currentActiveParkingActionsSource?.let(data::removeSource)

        // Cached values are not reset here, so the previous account's values are used until each
        // new source emits.
        val newVehicleSource = vehicleRepository.getVehiclesLiveData(account)
        val newSelectedVehicleSource = vehicleRepository.observeSelectedVehicle(account)
        val newParkingActionsSource = parkingActionRepository
            .getParkingActionsLiveData(account)

        currentVehicleSource = newVehicleSource
        currentSelectedVehicleSource = newSelectedVehicleSource
        currentActiveParkingActionsSource = newParkingActionsSource

        data.addSource(newVehicleSource) { vehicles ->
            updateVehicles(signageCode, data, vehicles)
        }

        data.addSource(newSelectedVehicleSource) { selectedVehicle ->
            updateSelectedVehicle(signageCode, data, selectedVehicle)
        }

        data.addSource(newParkingActionsSource) { parkingActions ->
            updateParkingActions(signageCode, data, parkingActions)
        }
    }

    /**
     * Retrieves the usable vehicles for the provided signage code.
     *
     * The sources are refreshed each time the current account changes.
     *
     * @param signageCode Signage code used to determine if there are any parking actions that are
     * on the vehicle.
     */
    fun getUsableVehicles(signageCode: String): MediatorLiveData<UsableVehiclesForParking> {
        val data = MediatorLiveData<UsableVehiclesForParking>()
        // Each account emission, including null, rebuilds all three sources with the same signage
        // code.
        data.addSource(accountRepository.getAccountLiveData()) { account ->
            refreshSources(data, signageCode, account)
        }
        return data
    }
}
