/*
 * Declares storage operations for parking actions, where every read and delete takes client and
 * user ids that scope which rows it sees.
 */
package com.mitavik.core.repository.parking.datasources.local.parkingaction

import androidx.lifecycle.LiveData

import com.mitavik.core.repository.parking.datasources.local.parkingaction.models.ParkingActionDb

import kotlinx.coroutines.flow.Flow

interface ParkingActionDao {
    /**
     * The same scoped rows are offered here as LiveData and below as a Flow, so callers can pick
     * either observation style.
     */
    fun observeParkingActions(clientId: Long?, userId: Long?): LiveData<List<ParkingActionDb>>

    fun observeParkingActionsFlow(clientId: Long?, userId: Long?): Flow<List<ParkingActionDb>>

    fun getParkingActions(clientId: Long?, userId: Long?): ArrayList<ParkingActionDb>

    fun getParkingAction(clientId: Long?, userId: Long?, parkingActionId: Long?): ParkingActionDb?

    fun getActiveParkingAction(clientId: Long?, userId: Long?, vehicleId: Long?): ParkingActionDb?

    fun insertParkingAction(parkingAction: ParkingActionDb): Long

    /**
     * Removes rows by their masterId, whereas deleteParkingAction below removes by the action's
     * own id.
     */
    fun deleteParkingActionByMasterId(clientId: Long?, userId: Long?, masterId: Long?)

    fun deleteParkingAction(clientId: Long?, userId: Long?, parkingActionId: Long?)

    fun deleteAllParkingActions(clientId: Long?, userId: Long?)
}
