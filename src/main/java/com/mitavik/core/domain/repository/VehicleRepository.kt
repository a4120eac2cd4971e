package com.mitavik.core.domain.repository

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.vehicle.ValidateVehicle
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.models.vehicle.VehicleBlacklistZone
import com.mitavik.core.domain.models.vehicle.VehiclePricing

interface VehicleRepository {
    fun refreshVehicles()
    fun saveVehicles(account: Account, vehicles: List<Vehicle>): Resource<Boolean>
    fun observeVehicleList(account: Account): MediatorLiveData<Resource<List<Vehicle>>>
    /**
     * Star-projected LiveData: its value type is not checked at the call site.
     */
    fun observeVehicleData(account: Account): MediatorLiveData<*>
    fun getVehicles(account: Account): List<Vehicle>
    fun updateVehicle(account: Account, vehicle: Vehicle): Resource<Vehicle>
    fun addVehicle(account: Account, vehicle: Vehicle): Resource<Vehicle>
    fun attachVehicleToUser(account: Account, vehicle: Vehicle): Resource<Unit>
    fun hasVehicles(account: Account): Resource<Boolean>
    /**
     * Returns null rather than a Resource when no vehicle matches the id.
     */
    fun getVehicleById(account: Account, vehicleId: Long): Vehicle?
    fun getDefaultVehicle(account: Account): Vehicle?
    fun setDefaultVehicle(account: Account, vehicle: Vehicle)
    /**
     * Returns the id as a Long, while getVehicleIds returns ids as Strings.
     */
    fun deleteVehicle(account: Account, vehicle: Vehicle): Resource<Long>
    fun updateVehicleZone(account: Account, vehicleId: Long, zoneId: Long)
    fun getSelectedVehicle(account: Account): Vehicle?
    fun getSelectedVehicleLiveData(): MutableLiveData<Resource<Vehicle>>
    fun hasSelectedVehicle(): Boolean
    fun clearSelectedVehicle()
    fun clearVehicles()
    fun getVehicleIds(): ArrayList<String>
    fun validateVehicle(vehicle: Vehicle): Resource<ValidateVehicle>
    fun removeVehicle(licensePlate: String)
    /**
     * Both the Resource value and the zone list inside it may be null.
     */
    fun checkBlacklistZones(originId: Long, zones: List<VehicleBlacklistZone>): Resource<List<VehicleBlacklistZone>?>
    fun addBlacklistZone(zone: VehicleBlacklistZone)
    /**
     * Both the list and its elements are nullable, so callers must handle null zones.
     */
    fun getBlacklistZones(vehicleId: Long): Resource<List<VehicleBlacklistZone?>?>
    /**
     * country is an Int here, while ServiceRepository.fetchService takes a Long country.
     */
    fun getVehiclePricing(country: Int): Resource<VehiclePricing?>
}
