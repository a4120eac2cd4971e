/*
 * Builds a MediatorLiveData of the current account's parking actions, with each action's vehicle
 * filled in. Each account emission from the account repository swaps in that account's parking
 * action LiveData. Every list that source emits gets its vehicles looked up before it is posted.
 */
package com.mitavik.core.domain.usecases.parking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.repository.VehicleRepository
import javax.inject.Inject

class RetrieveActiveParkingActionsUseCase @Inject constructor(
    private val accountRepository: AccountRepository,
    private val parkingActionRepository: ParkingActionRepository,
    private val vehicleRepository: VehicleRepository
) {

    /**
     * Holds the last parking action source that was attached, so the next account change can
     * detach it.
     */
    private var activeParkingActionsSource: LiveData<List<ParkingAction>>? = null

    fun retrieveActiveParkingActions(): MediatorLiveData<List<ParkingAction>> {
        val liveData = MediatorLiveData<List<ParkingAction>>()

        liveData.addSource(accountRepository.getAccountLiveData(), { account ->
            switchActiveParkingActionsSource(liveData, account, this)
        })

        return liveData
    }

    private fun switchActiveParkingActionsSource(data: MediatorLiveData<List<ParkingAction>>, currentAccount: Account?, useCase: RetrieveActiveParkingActionsUseCase) {
        // Removing the previous source first stops the old account's actions from still reaching
        // the mediator.
        useCase.activeParkingActionsSource?.run { data.removeSource(this) }
        val parkingActionsLiveData = useCase.parkingActionRepository.getParkingActionsLiveData(currentAccount)
        useCase.activeParkingActionsSource = parkingActionsLiveData
        data.addSource(parkingActionsLiveData, { actions ->
            attachVehicleNumbers(data, useCase, currentAccount, actions)
        })
    }

    private fun attachVehicleNumbers(data: MediatorLiveData<List<ParkingAction>>, useCase: RetrieveActiveParkingActionsUseCase, currentAccount: Account?, actions: List<ParkingAction>) {
        for (action in actions) {
            action.vehicleId?.let {
                // Actions whose vehicleId is null keep their current vehicle; the id is converted
                // to Long for the lookup.
                action.vehicle = useCase.vehicleRepository.getVehicleById(currentAccount, it.toLong()) }
        }

        // postValue lets this run off the main thread; the value reaches observers on the main
        // thread.
        data.postValue(actions)
    }
}
