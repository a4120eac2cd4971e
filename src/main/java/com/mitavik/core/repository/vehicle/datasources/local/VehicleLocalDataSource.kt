/*
 * Wraps the vehicle DAO with reads and writes scoped to the account passed in, and keeps the
 * blacklist zones in memory, mirrored into LiveData. Writes that touch several rows, such as
 * moving vehicles between accounts or switching the current vehicle, run inside one Room
 * transaction. The zones are not stored in the database; updateBlacklistZones replaces both the
 * plain list and the LiveData value.
 */
package com.mitavik.core.repository.vehicle.datasources.local

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.vehicle.Vehicle
import com.mitavik.core.domain.models.vehicle.VehicleBlacklistZone
import com.mitavik.core.repository.AppDatabase
import com.mitavik.core.repository.vehicle.datasources.local.models.VehicleDb
import com.mitavik.core.repository.vehicle.datasources.local.models.toVehicle

class VehicleLocalDataSource(val database: AppDatabase) {
    val vehicleDao: VehicleDao = database.vehicleDao

    /**
     * Replaced, never mutated, in updateBlacklistZones; volatile so a reader on another thread
     * sees the newest list reference.
     */
    @Volatile
    private var _blacklistZones = arrayListOf<VehicleBlacklistZone>()
    val blacklistZones: ArrayList<VehicleBlacklistZone>
        get() = _blacklistZones

    val liveBlacklistZones: MutableLiveData<List<VehicleBlacklistZone>>
        get() = _blacklistZonesLiveData

    private val _blacklistZonesLiveData = MutableLiveData<List<VehicleBlacklistZone>>(_blacklistZones)

    /**
     * Returns a vehicle only when exactly one row is flagged current. With none it returns null,
     * and with two or more it clears the flag on all of them in one transaction and also returns
     * null.
     */
    fun getCurrentVehicle(account: Account?): Vehicle? {
        var currentVehicleDb: VehicleDb? = null
        val vehiclesDb = vehicleDao.getVehiclesByCurrent(account?.clientId, account?.userId, true)
        if (vehiclesDb.size == 1) {
            currentVehicleDb = vehiclesDb.first()
        } else if (vehiclesDb.size > 1) {
            // More than one vehicle is flagged as current: clear the flag, no current vehicle is returned
            database.runInTransaction {
                // removeAll serves as a loop here: the query returned only flagged rows, so every
                // row is unflagged and saved, and the emptied list is not used afterwards.
                vehiclesDb.removeAll { vehicle ->
                    if (vehicle.isCurrentVehicle != true) return@removeAll false
                    vehicle.isCurrentVehicle = false
                    vehicleDao.updateVehicle(vehicle)
                    return@removeAll true
                }
            }
        }
        return currentVehicleDb?.toVehicle()
    }

    fun getVehicles(account: Account?): List<VehicleDb> = vehicleDao.getVehicles(account?.clientId, account?.userId)

    fun updateBlacklistZones(zones: List<VehicleBlacklistZone>) {
        val newZones = ArrayList(zones)
        // A fresh copy is assigned so lists already handed out through blacklistZones do not
        // change under their readers.
        _blacklistZones = newZones
        // Posted, as the zones are also synced from IO threads.
        _blacklistZonesLiveData.postValue(newZones)
    }

    fun getVehiclesLiveData(account: Account?): LiveData<List<VehicleDb>> =
        vehicleDao.observeVehicles(account?.clientId, account?.userId)

    fun observeCurrentVehicles(clientId: Long?, userId: Long?): LiveData<VehicleDb?> =
        vehicleDao.observeVehicleByCurrent(clientId, userId, true)

    fun getVehicleById(clientId: Long?, userId: Long?, vehicleId: Long?): VehicleDb? =
        vehicleDao.getVehicleById(clientId, userId, vehicleId)

    /**
     * Takes the first row with isDefault true, in whatever order the unordered DAO query returns
     * the rows.
     */
    fun getDefaultVehicle(account: Account?): Vehicle? = getVehicles(account).firstOrNull { it.isDefault == true }?.toVehicle()

    fun insertVehicle(vehicleDb: VehicleDb) {
        vehicleDao.insertVehicle(vehicleDb)
    }

    fun updateVehicle(vehicleDb: VehicleDb) {
        vehicleDao.updateVehicle(vehicleDb)
    }

    /**
     * Writes the vehicle over the stored row with the same vehicle id.
     */
    fun updateVehicle(account: Account, vehicle: Vehicle) {
        val stored = getVehicleById(account.clientId, account.userId, vehicle.vehicleId) ?: return
        // Copying the stored primary key lets Room's @Update match the existing row; the !! throws
        // if the account lacks either id.
        updateVehicle(VehicleDb.fromVehicle(account.clientId!!, account.userId!!, vehicle).apply { id = stored.id })
    }

    fun deleteVehicle(vehicleDb: VehicleDb) {
        vehicleDao.deleteVehicle(vehicleDb)
    }

    /**
     * Moves the vehicles stored under the old client and user ids to the account.
     */
    fun replaceVehicle(clientId: Long, userId: Long, account: Account?) {
        // Without both new ids, nothing is moved.
        val newClientId = account?.clientId ?: return
        val newUserId = account.userId ?: return
        database.runInTransaction {
            vehicleDao.getVehicles(clientId, userId).forEach {
                // The row is deleted and reinserted because clientId and userId are vals; the copy
                // keeps its id, so the primary key is reused.
                vehicleDao.deleteVehicle(it)
                vehicleDao.insertVehicle(it.copy(clientId = newClientId, userId = newUserId))
            }
        }
    }

    /**
     * Makes the vehicle the account's current one, and no other.
     */
    fun setCurrentVehicle(account: Account?, vehicle: Vehicle) {
        database.runInTransaction {
            getVehicles(account).forEach {
                // For example, with stored vehicle ids 5 and 7 and vehicle 7 chosen, row 5 is
                // saved unflagged and row 7 flagged; if no id matches, every row ends up
                // unflagged.
                it.isCurrentVehicle = it.vehicleId == vehicle.vehicleId
                vehicleDao.updateVehicle(it)
            }
        }
    }
}
