/*
 * Implements the vehicle repository on top of a remote API source, a local vehicle store and a
 * preferences store. Remote calls return a Resource, and its state decides whether the local store
 * is changed: adding, editing, deleting and syncing write locally only when the remote call has
 * not failed. syncVehicles makes one account's stored vehicles match the server's list. Local
 * vehicle lookups are keyed by the account's client id and user id, so most writes first check
 * both and otherwise return a LocalDataSourceError. Blacklist zones are one shared local list,
 * separate from vehicles and watched through LiveData. storeDefaultFlag runs after add and edit to
 * move the default mark.
 */
package com.mitavik.core.repository.vehicle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.vehicle.ValidateVehicle
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.models.vehicle.VehicleBlacklistZone
import com.mitavik.core.domain.models.vehicle.VehiclePricing
import com.mitavik.core.domain.repository.VehicleRepository
import com.mitavik.core.repository.vehicle.datasources.local.VehicleLocalDataSource
import com.mitavik.core.repository.vehicle.datasources.local.VehiclePreferencesDataSource
import com.mitavik.core.repository.vehicle.datasources.local.models.VehicleDb
import com.mitavik.core.repository.vehicle.datasources.local.models.toVehicle
import com.mitavik.core.repository.vehicle.datasources.local.models.toVehicles
import com.mitavik.core.repository.vehicle.datasources.local.models.updateFromResponse
import com.mitavik.core.repository.vehicle.datasources.remote.VehicleRemoteDataSource
import com.mitavik.core.repository.vehicle.datasources.remote.models.responses.VehicleResponse

/**
 * Holds no state of its own: every call reads or writes through the three injected sources, so the
 * order of calls inside each method is what keeps them consistent.
 */
class VehicleRepositoryImpl(
    private val remoteDataSource: VehicleRemoteDataSource,
    private val localDataSource: VehicleLocalDataSource,
    private val preferencesDataSource: VehiclePreferencesDataSource
) : VehicleRepository {
    /**
     * Passes the count straight to the remote source; nothing is cached locally.
     */
    override fun getVehiclePricing(vehicleCount: Int): Resource<VehiclePricing> {
        return remoteDataSource.getVehiclePricing(vehicleCount)
    }

    override fun getBlacklistZones(vehicleId: Long): Resource<List<VehicleBlacklistZone>> {
        // The zone list is emptied before the remote call, so observers never see the previous
        // vehicle's entries while it runs. A failed call leaves the list empty, because a missing
        // value is stored as an empty list.
        localDataSource.updateBlacklistZones(emptyList())
        return remoteDataSource.getBlacklistZones(vehicleId).also {
            localDataSource.updateBlacklistZones(it.value ?: emptyList())
        }
    }

    override fun saveBlacklistZones(
        vehicleId: Long,
        zones: List<VehicleBlacklistZone>
    ): Resource<List<VehicleBlacklistZone>> {
        // Only forwards the zones to the remote check call; the local zone list is not updated
        // here.
        return remoteDataSource.checkBlacklistZones(vehicleId, zones)
    }

    /**
     * Writes the given vehicles locally with no remote call: an id not found for this client and
     * user is inserted as a new row, and an existing row is updated from the account and vehicle.
     */
    override fun saveVehicles(account: Account, vehicles: List<Vehicle>): Resource<Boolean> {
        val clientId = account.clientId
        val userId = account.userId
        return if (clientId != null && userId != null) {
            vehicles.map { vehicle ->
                val exist = localDataSource.getVehicleById(clientId, userId, vehicle.vehicleId) != null
                if (!exist) {
                    val vehicleDb = VehicleDb.fromVehicle(clientId, userId, vehicle)
                    localDataSource.insertVehicle(vehicleDb)
                } else {
                    localDataSource.updateVehicle(account, vehicle)
                }
            }
            // Success is reported once every vehicle has been written; an empty list also yields
            // success(true).
            Resource.success(true)
        } else {
            Resource.error(
                CoreResourceException.LocalDataSourceError(
                    ErrorData(message = "Account client id should not be null")
                )
            )
        }
    }

    /**
     * The client and user ids come from the arguments, not from the account.
     */
    override fun moveVehicles(account: Account?, userId: Long, clientId: Long) {
        localDataSource.replaceVehicle(clientId, userId, account)
    }

    override fun removeBlacklistZone(signageCode: String) {
        // Keeps every zone except those with the given signage code, so all entries with that code
        // go; an unknown code writes back an unchanged list.
        val result = localDataSource.blacklistZones.filter { it.signageCode != signageCode }
        localDataSource.updateBlacklistZones(result)
    }

    override fun addBlacklistZone(vehicleBlacklistZone: VehicleBlacklistZone) {
        val result = localDataSource.blacklistZones.toMutableList()
        // The equal zone is removed before the new one goes to index 0, so re-adding moves it to
        // the front instead of duplicating it. Example: [A, B] plus B gives [B, A].
        result.removeAll { vehicleBlacklistZone == it }
        result.add(0, vehicleBlacklistZone)
        localDataSource.updateBlacklistZones(result)
    }

    override fun clearBlacklistZones() {
        localDataSource.updateBlacklistZones(emptyList())
    }

    /**
     * Returns null without reading the store when either id is missing.
     */
    override fun getSelectedVehicle(account: Account): Vehicle? {
        val clientId = account.clientId
        val userId = account.userId
        if (clientId != null && userId != null) {
            return localDataSource.getCurrentVehicle(account)
        }
        return null
    }

    override fun isLicensePlateRecognitionBannerClosed(): Boolean {
        return preferencesDataSource.getLicensePlateRecognitionBannerClosed()
    }

    /**
     * Only ever writes true; nothing in this class sets the flag back to false.
     */
    override fun setLicensePlateRecognitionBannerClosed() {
        preferencesDataSource.setLicensePlateRecognitionBannerClosed(true)
    }

    override fun clearSelectVehicleListDisplayed() {
        preferencesDataSource.setSelectVehicleListDisplayed(false)
    }

    override fun getVehicles(account: Account?): List<Vehicle> {
        // Sorting descending on a Boolean puts default vehicles first, since true ranks above
        // false; the sort is stable, so the rest keep the store's order.
        return localDataSource.getVehicles(account).toVehicles()
            .sortedByDescending { it.default }
    }

    override fun getVehiclesLiveData(account: Account?): LiveData<List<Vehicle>> {
        // Same ordering as getVehicles, applied on every emission, so the default vehicle stays
        // first as the store changes.
        return localDataSource.getVehiclesLiveData(account).map { vehicles ->
            vehicles.toVehicles().sortedByDescending { it.default }
        }
    }

    override fun observeSelectedVehicle(account: Account?): LiveData<Vehicle?> {
        val clientId = account?.clientId
        val userId = account?.userId
        // Unlike getSelectedVehicle, null ids are passed through unchecked; a null stored row maps
        // to a null Vehicle.
        return localDataSource.observeCurrentVehicles(clientId, userId).map { vehicle ->
            vehicle?.toVehicle()
        }
    }

    override fun getDefaultVehicle(account: Account?): Vehicle? {
        return localDataSource.getDefaultVehicle(account)
    }

    override fun getVehicleById(account: Account?, vehicleId: Long): Vehicle? {
        return localDataSource.getVehicleById(account?.clientId, account?.userId, vehicleId)?.toVehicle()
    }

    override fun syncVehicles(account: Account?): Resource<Boolean> {
        val clientId = account?.clientId
        val userId = account?.userId
        if (clientId != null && userId != null) {
            // The cached rows are read before any write, so the delete pass below compares against
            // the rows that existed at the start, not the ones just inserted.
            val result = remoteDataSource.getVehicles()
            val cachedVehicles = localDataSource.getVehicles(account)
            var vehicles: List<VehicleResponse>? = result.value
            if (result.state == ResourceStatus.ERROR) {
                // An error that is not an ApiError has a null code and is returned unchanged.
                // Example: a 500 ApiError returns the error, while a 404 continues with an empty
                // list.
                val code = (result.error as? CoreResourceException.ApiError)?.responseCode
                // A 404 means the account has no vehicles, so the local list gets emptied
                if (code == null || code != 404) {
                    return Resource.error(result.error)
                }
                vehicles = emptyList()
            }
            // A success without a value is treated as a remote error rather than an empty list, so
            // a missing body does not wipe the cache.
            val remoteVehicles = vehicles ?: return Resource.error(
                CoreResourceException.RemoteDataSourceError(
                    ErrorData(message = "List of vehicles cannot be null")
                )
            )
            // Each remote vehicle is inserted if its id is new for this client and user; otherwise
            // the stored row is refreshed from the response but keeps its own modelColor and
            // modelType.
            remoteVehicles.forEach { response ->
                val item = localDataSource.getVehicleById(clientId, userId, response.vehicleId)
                if (item == null) {
                    VehicleDb.fromResponse(clientId, userId, response).also {
                        localDataSource.insertVehicle(it)
                    }
                } else {
                    updateFromResponse(item, response, item.modelColor, item.modelType)
                    localDataSource.updateVehicle(item)
                }
            }
            // Any cached row whose id is absent from the remote list is deleted. Example: cache
            // {1, 2, 3} and remote {2, 3, 4} insert 4, update 2 and 3, and delete 1.
            cachedVehicles.forEach { vehicleDb ->
                if (remoteVehicles.find { it.vehicleId == vehicleDb.vehicleId } == null) {
                    localDataSource.deleteVehicle(vehicleDb)
                }
            }
            return Resource.success(true)
        }
        return Resource.error(
            CoreResourceException.LocalDataSourceError(
                ErrorData(message = "Account client id should not be null")
            )
        )
    }

    override fun deleteVehicle(account: Account?, vehicle: Vehicle): Resource<Long> {
        val clientId = account?.clientId
        val userId = account?.userId
        return if (clientId != null && userId != null) {
            // The local row is removed only on SUCCESS; any other state leaves the cache as it
            // was, and the API result is returned either way.
            val apiResult = remoteDataSource.deleteVehicle(vehicle)
            if (apiResult.state == ResourceStatus.SUCCESS) {
                // The row to delete is rebuilt from the Vehicle with this account's ids rather
                // than read back from the store.
                localDataSource.deleteVehicle(VehicleDb.fromVehicle(clientId, userId, vehicle))
            }
            apiResult
        } else {
            Resource.error(
                CoreResourceException.LocalDataSourceError(
                    ErrorData(message = "Account client id should not be null")
                )
            )
        }
    }

    override fun updateVehicle(account: Account, vehicle: Vehicle): Resource<Vehicle> {
        val clientId = account.clientId
        val userId = account.userId
        // The remote update runs first, so a server error returns before the cache is touched.
        val response = remoteDataSource.updateVehicle(vehicle)
        if (response.state == ResourceStatus.ERROR) {
            return Resource.error(response.error)
        }

        val vehicleResponse = response.value!!
        // Read under the server's id before the old row is rewritten, so it refers to whatever row
        // already held that id.
        val updateVehicle = localDataSource.getVehicleById(clientId, userId, vehicleResponse.vehicleId)
        // When no row exists under the vehicle's original id, the method returns the "Not possible
        // to edit" error and the remote change is not written locally.
        localDataSource.getVehicleById(clientId, userId, vehicle.vehicleId)?.let { old ->
            updateFromResponse(
                old,
                response = vehicleResponse,
                modelColor = vehicle.modelColor,
                modelType = vehicle.modelType
            )
            localDataSource.updateVehicle(old)

            // The vehicle id can change on edit; drop the stale entry stored under the new id
            updateVehicle?.let {
                if (vehicle.vehicleId != vehicleResponse.vehicleId) {
                    localDataSource.deleteVehicle(updateVehicle)
                }
            }

            // The copy carries the server's id, so storeDefaultFlag looks the row up under the id
            // the edit returned.
            storeDefaultFlag(
                account = account,
                vehicle = vehicle.copy(vehicleId = vehicleResponse.vehicleId)
            )

            // The result is read back from the store under the returned id, so the caller gets the
            // saved row with its default flag; a miss gives an ApiError.
            return localDataSource.getVehicleById(clientId, userId, vehicleResponse.vehicleId)?.toVehicle()?.let {
                Resource.success(it)
            } ?: Resource.error(CoreResourceException.ApiError(ErrorData("Vehicle not found")))
        } ?: return Resource.error(
            CoreResourceException.ApiError(
                ErrorData(
                    "Not possible to edit this vehicle"
                )
            )
        )
    }

    override fun addVehicle(account: Account?, vehicle: Vehicle): Resource<Vehicle> {
        val clientId = account?.clientId
        val userId = account?.userId
        if (clientId != null && userId != null) {
            // The caller's object is changed in place before sending, so the caller also sees
            // description set to vrn.
            vehicle.description = vehicle.vrn
            val response = remoteDataSource.addVehicle(vehicle)
            return if (response.state == ResourceStatus.SUCCESS) {
                // A row already stored under the id the server returned makes the add fail with
                // VehicleAlreadyRegisteredError, and nothing is inserted.
                val item = localDataSource.getVehicleById(clientId, userId, response.value?.vehicleId)
                if (item != null) {
                    Resource.error(
                        VehicleAlreadyRegisteredError(
                            ErrorData(message = "Vehicle is already registered")
                        )
                    )
                } else {
                    // The caller's Vehicle takes the server id before it is stored, so the
                    // returned object and the new row share that id.
                    vehicle.vehicleId = response.value!!.vehicleId
                    localDataSource.insertVehicle(VehicleDb.fromVehicle(clientId, userId, vehicle))
                    // Runs after the insert, so a new default vehicle can clear the flag on the
                    // others and become the current vehicle.
                    storeDefaultFlag(account, vehicle)
                    return Resource.success(vehicle)
                }
            } else {
                Resource.error(response.error)
            }
        }
        // Reached only when the client id or user id is missing.
        return Resource.error(
            CoreResourceException.LocalDataSourceError(
                ErrorData(message = "Account client id should not be null")
            )
        )
    }

    /**
     * Forwarded to the remote source as is; the local store is not changed here.
     */
    override fun attachVehicleToUser(account: Account?, vehicleToBeDeleted: Vehicle): Resource<Unit> {
        return remoteDataSource.attachVehicleToUser(account, vehicleToBeDeleted)
    }

    /**
     * Returns the local source's MutableLiveData itself, so callers get a mutable handle rather
     * than a read-only view.
     */
    override fun getBlacklistZonesLiveData(): MutableLiveData<List<VehicleBlacklistZone>> {
        return localDataSource.liveBlacklistZones
    }

    /**
     * No copy is made here; removeBlacklistZone and addBlacklistZone read this same list before
     * writing a new one.
     */
    override fun getStoredBlacklistZones(): ArrayList<VehicleBlacklistZone> {
        return localDataSource.blacklistZones
    }

    override fun setSelectedVehicle(account: Account?, vehicle: Vehicle) {
        localDataSource.setCurrentVehicle(account, vehicle)
    }

    override fun validateVehicle(vehicle: Vehicle): Resource<ValidateVehicle> {
        return remoteDataSource.validateVehicle(vehicle)
    }

    // Stores the vehicle's default flag; a default vehicle clears the flag on all others
    fun storeDefaultFlag(account: Account?, vehicle: Vehicle?) {
        vehicle ?: return
        // Clearing the flag touches only this vehicle's row, so no other vehicle becomes default
        // in its place.
        if (!vehicle.default) {
            localDataSource.getVehicleById(
                clientId = account?.clientId,
                userId = account?.userId,
                vehicleId = vehicle.vehicleId
            )?.let {
                it.isDefault = vehicle.default
                localDataSource.updateVehicle(it)
            }
        } else {
            // Every stored vehicle of the account is rewritten, and only the row with a matching
            // id keeps true. Example: rows 1 (default), 2 and 3 with vehicle 2 give 1 false, 2
            // true, 3 false.
            localDataSource.getVehicles(account).forEach {
                it.isDefault = it.vehicleId == vehicle.vehicleId
                localDataSource.updateVehicle(it)
            }
            // A newly default vehicle is also stored as the account's current vehicle in the local
            // source.
            localDataSource.setCurrentVehicle(account, vehicle)
        }
    }
}
