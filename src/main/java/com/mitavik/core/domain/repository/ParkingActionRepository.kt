package com.mitavik.core.domain.repository

import androidx.lifecycle.MediatorLiveData

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.parking.ConfirmBuyTimeParkingSpecs
import com.mitavik.core.domain.models.parking.MoveParkingStopTimeSpecs
import com.mitavik.core.domain.models.parking.ParkingAction
import com.mitavik.core.domain.models.parking.ParkingZonePrice
import com.mitavik.core.domain.models.parking.PrepareBuyTimeParkingExtensionSpecs
import com.mitavik.core.domain.models.parking.PrepareBuyTimeParkingSpecs
import com.mitavik.core.domain.models.parking.SimulateLinkServerExitModel
import com.mitavik.core.domain.models.parking.StartParkingSpecs
import com.mitavik.core.domain.models.parking.StopParkingSpecs
import com.mitavik.core.domain.models.vehicle.Vehicle

import java.util.ArrayList
import java.util.Date

import kotlinx.coroutines.flow.StateFlow

interface ParkingActionRepository {
    /**
     * Nullable result; parking ids are Long here but Strings in the reminder, live data and
     * validation calls.
     */
    fun getParkingActionById(account: Account, parkingId: Long): ParkingAction?

    fun getParkingActionForVehicle(account: Account, vehicle: Vehicle): ParkingAction?
    fun getParkingActionsLiveData(account: Account): MediatorLiveData<MutableList<ParkingAction?>?>?

    fun getParkingActionLiveData(account: Account, parkingId: String): MediatorLiveData<*>?

    suspend fun observeParkingActions(account: Account): StateFlow<List<ParkingAction>>

    /**
     * Start and stop return the resulting ParkingAction inside a Resource.
     */
    fun startParking(account: Account, specs: StartParkingSpecs): Resource<ParkingAction>

    fun stopParking(account: Account, specs: StopParkingSpecs): Resource<ParkingAction>

    fun syncParkingActions(account: Account): Resource<Unit>

    /**
     * Takes no account, unlike syncParkingActions.
     */
    fun fetchParkingActions(): Resource<List<ParkingAction>>
    /**
     * Plain Boolean with no Resource, so no error state reaches the caller.
     */
    fun hasActiveParking(): Boolean

    /**
     * Returns a price before the extension is made; extendParking then takes
     * ConfirmBuyTimeParkingSpecs.
     */
    fun prepareParkingExtension(
        account: Account,
        specs: PrepareBuyTimeParkingExtensionSpecs
    ): Resource<ParkingZonePrice>

    fun extendParking(account: Account, specs: ConfirmBuyTimeParkingSpecs): Resource<ParkingAction>

    /**
     * Price step before buyTimeParking, which takes ConfirmBuyTimeParkingSpecs.
     */
    fun prepareBuyTimeParking(account: Account, specs: PrepareBuyTimeParkingSpecs): Resource<ParkingZonePrice>

    fun buyTimeParking(account: Account, specs: ConfirmBuyTimeParkingSpecs): Resource<ParkingAction>
    fun clearParkingHistory()
    /**
     * Takes a String parking id, while setParkingReminderTime takes no id at all.
     */
    fun getParkingReminderTime(parkingId: String): Resource<Date>
    fun setParkingReminderTime(reminderTime: Date)

    fun moveParkingStopTime(account: Account, specs: MoveParkingStopTimeSpecs): Resource<Unit>

    /**
     * Untyped Resource; callers inspect its contents themselves.
     */
    fun manualParkingSession(signageCode: String, parkingActionId: String, vrn: String): Resource<*>
    fun verifySpaceNumber(signageCode: String, spaceNumber: String): Resource<Unit>
    /**
     * Returns a Long directly, with no Resource and no null; units are set by the implementation.
     */
    fun getActualParkingTimeLeft(parkingId: Long): Long
    /**
     * Looks up a message by an Int code; getDefaultParkingMessage takes none.
     */
    fun getParkingMessage(code: Int): Resource<String>
    fun getDefaultParkingMessage(): Resource<String>
    fun getParkingHistory(account: Account, filter: String): Resource<List<ParkingAction>>
    /**
     * Raw, untyped ArrayList; callers cast the elements.
     */
    fun getAllParkingActions(account: Account): ArrayList<*>
    /**
     * Client and parking ids are Long here, while signage code and vrn are Strings.
     */
    fun simulateParkingExit(
        clientId: Long,
        parkingId: Long,
        signageCode: String,
        vrn: String
    ): Resource<SimulateLinkServerExitModel>
}
