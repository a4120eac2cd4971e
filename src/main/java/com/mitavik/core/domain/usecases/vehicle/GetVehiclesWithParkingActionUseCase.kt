package com.mitavik.core.domain.usecases.vehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.models.vehicle.VehicleWithParkingAction
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.repository.VehicleRepository

class GetVehiclesWithParkingActionUseCase(
    private val accountRepository: AccountRepository,
    private val parkingActionRepository: ParkingActionRepository,
    private val vehicleRepository: VehicleRepository
) {
    /**
     * Gets list of vehicles and relative started parking actions if any in a new data class
     */
    fun getVehiclesWithParkingAction(): LiveData<List<VehicleWithParkingAction>> {
        val account = accountRepository.getCurrentAccount()
        // The mapping runs again on every emission, so parking actions are looked up afresh each
        // time the vehicle list changes.
        return vehicleRepository.getVehiclesLiveData(account)
            .map { vehicles ->
                attachParkingActions(vehicles)
            }
    }

    /**
     * Combines loaded vehicle list with parking actions one by one
     */
    internal fun attachParkingActions(vehicles: List<Vehicle?>?): ArrayList<VehicleWithParkingAction> {
        // The account is read again at mapping time, so it is the one current at emission.
        val account = accountRepository.getCurrentAccount()
        val result = arrayListOf<VehicleWithParkingAction>()

        // A null list gives an empty result. Null vehicles are kept and still passed to the
        // lookup.
        vehicles?.forEach { vehicle ->
            val activeParkingAction = account?.let {
                parkingActionRepository.getActiveParkingAction(
                    account = it,
                    vehicle = vehicle
                )
            }
            result.add(VehicleWithParkingAction(vehicle, activeParkingAction))
        }

        return result
    }
}
