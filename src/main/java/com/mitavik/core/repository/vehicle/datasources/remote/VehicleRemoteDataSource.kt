package com.mitavik.core.repository.vehicle.datasources.remote

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.vehicle.ValidateVehicle
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.models.vehicle.VehicleBlacklistZone
import com.mitavik.core.domain.models.vehicle.VehiclePricing
import com.mitavik.core.domain.models.vehicle.VehiclePricingBillingProfile
import com.mitavik.core.domain.models.vehicle.VehiclePricingFee
import com.mitavik.core.error.executeResourceCall
import com.mitavik.core.repository.vehicle.datasources.remote.models.responses.VehicleResponse
import app.remote.tasks.ParkingRemoteCall
import remote.calls.DataSourceCall
import remote.calls.VehicleRemoteTask

/**
 * Every remote vehicle request goes through the public api. Adding, editing, deleting and
 * validating a vehicle run as a VehicleRemoteTask; a thrown error becomes an error Resource.
 */
class VehicleRemoteDataSource(val api: VehicleApi) {

    @Suppress("UNCHECKED_CAST")
    private fun <T> run(vehicle: Vehicle, opcode: Int): Resource<T> =
        executeResourceCall { VehicleRemoteTask(vehicle, this, opcode)() as Resource<T> }


    fun updateVehicle(vehicle: Vehicle): Resource<VehicleResponse> = run(vehicle, 0)

    fun addVehicle(vehicle: Vehicle): Resource<Vehicle> = run(vehicle, 1)

    /**
     * Success carries the id of the deleted vehicle.
     */
    fun deleteVehicle(vehicle: Vehicle): Resource<Long> = run(vehicle, 2)

    fun validateVehicle(vehicle: Vehicle): Resource<ValidateVehicle> = run(vehicle, 3)

    fun getVehicles(): Resource<List<VehicleResponse>> =
        executeResourceCall { Resource.success(requireNotNull(api.getVehicles().execute().body()).vehicles) }

    /**
     * Gives the vehicle to the account's own user, as a bought vehicle is attached.
     */
    @Suppress("UNCHECKED_CAST")
    fun attachVehicleToUser(account: Account?, vehicle: Vehicle): Resource<Unit> =
        executeResourceCall { DataSourceCall(vehicle, 0, account, this)() as Resource<Unit> }

    fun getVehiclePricing(vehicleCount: Int): Resource<VehiclePricing> = executeResourceCall {
        val response = requireNotNull(api.getVehiclePricing(vehicleCount).execute().body())
        val profile = response.billingProfile
        Resource.success(
            VehiclePricing(
                VehiclePricingBillingProfile(
                    profile.firstName, profile.lastName, profile.mobile, profile.address?.addressLine1,
                    profile.address?.addressNumber, profile.address?.zipCode, profile.address?.city, profile.country
                ),
                response.currentVehicleCount,
                response.feeList.map { VehiclePricingFee(it.formattedAmount.orEmpty(), it.name.orEmpty(), it.amount) },
                response.maxVehicles,
                response.maxTemporaryVehicleLifetime
            )
        )
    }

    /**
     * The zones where licence-plate recognition is off for the vehicle.
     */
    fun getBlacklistZones(vehicleId: Long): Resource<List<VehicleBlacklistZone>> =
        executeResourceCall { Resource.success(requireNotNull(api.getWelbeRex(vehicleId).execute().body()).map { VehicleBlacklistZone(it.signageCode, it.locationName) }) }

    /**
     * Replaces the vehicle's excluded zones with [zones] and returns them as stored.
     */
    @Suppress("UNCHECKED_CAST")
    fun checkBlacklistZones(vehicleId: Long, zones: List<VehicleBlacklistZone>): Resource<List<VehicleBlacklistZone>> =
        executeResourceCall { ParkingRemoteCall(zones, this, vehicleId)() as Resource<List<VehicleBlacklistZone>> }
}
