package com.mitavik.core.domain.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.vehicle.ValidateVehicle
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.models.vehicle.VehicleBlacklistZone
import com.mitavik.core.domain.models.vehicle.VehiclePricing

interface VehicleRepository {
    fun getVehiclePricing(vehicleCount: Int): Resource<VehiclePricing>
    fun getBlacklistZones(vehicleId: Long): Resource<List<VehicleBlacklistZone>>
    fun saveBlacklistZones(vehicleId: Long, zones: List<VehicleBlacklistZone>): Resource<List<VehicleBlacklistZone>>
    fun saveVehicles(account: Account, vehicles: List<Vehicle>): Resource<Boolean>

    /**
     * Moves the vehicles stored under the given old user and client ids to the account.
     */
    fun moveVehicles(account: Account?, userId: Long, clientId: Long)
    fun removeBlacklistZone(signageCode: String)
    fun addBlacklistZone(vehicleBlacklistZone: VehicleBlacklistZone)

    /**
     * Empties the blacklist zones.
     */
    fun clearBlacklistZones()
    fun getSelectedVehicle(account: Account): Vehicle?

    /**
     * True once the licence plate recognition banner of the vehicle list was closed.
     */
    fun isLicensePlateRecognitionBannerClosed(): Boolean

    /**
     * Marks the licence plate recognition banner of the vehicle list as closed.
     */
    fun setLicensePlateRecognitionBannerClosed()

    /**
     * Marks the vehicle selection list as not displayed.
     */
    fun clearSelectVehicleListDisplayed()
    fun getVehicles(account: Account?): List<Vehicle>
    fun getVehiclesLiveData(account: Account?): LiveData<List<Vehicle>>
    fun observeSelectedVehicle(account: Account?): LiveData<Vehicle?>
    fun getDefaultVehicle(account: Account?): Vehicle?
    fun getVehicleById(account: Account?, vehicleId: Long): Vehicle?

    /**
     * Syncs the stored vehicles of the account with the server's.
     */
    fun syncVehicles(account: Account?): Resource<Boolean>
    fun deleteVehicle(account: Account?, vehicle: Vehicle): Resource<Long>
    fun updateVehicle(account: Account, vehicle: Vehicle): Resource<Vehicle>
    fun addVehicle(account: Account?, vehicle: Vehicle): Resource<Vehicle>
    fun attachVehicleToUser(account: Account?, vehicleToBeDeleted: Vehicle): Resource<Unit>

    /**
     * The blacklist zones, as they change.
     */
    fun getBlacklistZonesLiveData(): MutableLiveData<List<VehicleBlacklistZone>>

    /**
     * The blacklist zones.
     */
    fun getStoredBlacklistZones(): ArrayList<VehicleBlacklistZone>
    fun setSelectedVehicle(account: Account?, vehicle: Vehicle)
    fun validateVehicle(vehicle: Vehicle): Resource<ValidateVehicle>
}
