package com.mitavik.parking.domain.usecase.velravio

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.domain.repository.VehicleRepository
import com.mitavik.core.domain.service.DrariVikService

class ConfirmVelraVioParkingActionUseCase(
    private val accountRepository: AccountRepository,
    private val parkingActionRepository: ParkingActionRepository,
    private val vehicleRepository: VehicleRepository,
    private val drariVikService: DrariVikService
) {

    /**
     * Confirms parking actions for a given parking action ID and updates the vehicle list.
     *
     * This function retrieves the current account, then fetches parking actions for a vehicle using the provided [parkingActionId].
     * If successful, it extracts the [Vehicle] objects from the parking actions, saves them to the vehicle repository,
     * and triggers a parking notification. If saving the vehicles fails, it returns the corresponding error resource;
     * if fetching the parking actions fails, it returns that resource unchanged.
     *
     * @param parkingActionId The unique identifier of the parking action.
     * @return A [Resource] object containing the list of [ParkingAction] if successful, or an error resource otherwise.
     */
    fun confirm(parkingActionId: String): Resource<List<ParkingAction>> {
        val account = accountRepository.getCurrentAccount()
        // Without a current account nothing is fetched or saved, and the caller gets
        // UnauthorizedError.
        return if (account == null) {
            Resource.error(
                e = CoreResourceException.UnauthorizedError(
                    ErrorData("Active account should not be null")
                )
            )
        } else {
            val resource = parkingActionRepository.getParkingActionsForVehicle(
                account = account,
                parkingActionId = parkingActionId
            )

            if (resource.state == ResourceStatus.SUCCESS) {
                // Actions without a vehicle are dropped, and toSet() collapses equal vehicles, so
                // each is saved once even when several actions share it.
                val uniqueVehicles = resource.value?.mapNotNull {
                    it.vehicle
                }?.toSet()
                val updateVehicleListNeededResource = vehicleRepository.saveVehicles(
                    account = account,
                    vehicles = uniqueVehicles?.toList().orEmpty()
                )
                // The notification is shown only after the vehicles are saved. If the save fails,
                // the fetched actions are not returned and the save error is returned instead.
                if (updateVehicleListNeededResource.state == ResourceStatus.SUCCESS) {
                    drariVikService.showDrariVik()
                    resource
                } else {
                    updateVehicleListNeededResource.toResource()
                }
            } else {
                // A failed fetch is returned unchanged, with no save and no notification.
                resource
            }
        }
    }
}
