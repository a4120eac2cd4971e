/*
 * Room data access for the vehicles table, where every read filters by client id and user id so
 * each account sees only its own rows. Plain reads return the rows once, while the observe queries
 * return LiveData that Room refreshes when the table changes.
 */
package com.mitavik.core.repository.vehicle.datasources.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.mitavik.core.repository.vehicle.datasources.local.models.VehicleDb

@Dao
interface VehicleDao {
    @Insert
    fun insertVehicle(vehicle: VehicleDb) : Long

    @Update
    fun updateVehicle(vehicle: VehicleDb)

    @Delete
    fun deleteVehicle(vehicle: VehicleDb)

    /**
     * SQL's = never matches NULL, so a null clientId or userId finds no row here and gives an
     * empty list in the other queries.
     */
    @Query("SELECT * FROM vehicles WHERE clientId = :clientId AND userId = :userId LIMIT 1")
    fun getVehicle(clientId: Long?, userId: Long?): VehicleDb?

    @Query("SELECT * FROM vehicles WHERE clientId = :clientId AND userId = :userId")
    fun getVehicles(clientId: Long?, userId: Long?): ArrayList<VehicleDb>

    @Query("SELECT * FROM vehicles WHERE clientId = :clientId AND userId = :userId AND vehicleId = :vehicleId LIMIT 1")
    fun getVehicleById(clientId: Long?, userId: Long?, vehicleId: Long?): VehicleDb

    @Query("SELECT * FROM vehicles WHERE clientId = :clientId AND userId = :userId AND isCurrentVehicle = :isCurrentVehicle ORDER BY id")
    fun getVehiclesByCurrent(clientId: Long?, userId: Long?, isCurrentVehicle: Boolean): ArrayList<VehicleDb>

    /**
     * Room fills a single-row LiveData from the first result row, so with ORDER BY id and several
     * flagged rows it emits the lowest id.
     */
    @Query("SELECT * FROM vehicles WHERE isCurrentVehicle = :isCurrentVehicle AND clientId = :clientId AND userId = :userId ORDER BY id")
    fun observeVehicleByCurrent(clientId: Long?, userId: Long?, isCurrentVehicle: Boolean): LiveData<VehicleDb?>

    @Query("SELECT * FROM vehicles WHERE clientId = :clientId AND userId = :userId")
    fun observeVehicles(clientId: Long?, userId: Long?): LiveData<List<VehicleDb>>
}
