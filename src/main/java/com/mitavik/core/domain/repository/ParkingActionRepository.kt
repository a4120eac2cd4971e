/*
 * Manages parking sessions for an account: preparing and confirming paid time and extensions,
 * starting and stopping, moving the stop time, and reading active, single or historical parking
 * actions. Stored actions are observed through LiveData or through a StateFlow from the suspend
 * observeParkingActions. A server time offset stored by setParkingReminder feeds into
 * getRemainingParkingTime. Other calls verify space numbers and sessions, read telco status and
 * links, and simulate a link-server exit.
 */
package com.mitavik.core.domain.repository

import androidx.lifecycle.LiveData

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
import com.mitavik.core.domain.models.service.ServiceParkingActionsStatus
import com.mitavik.core.domain.models.vehicle.Vehicle

import java.util.Date

import kotlinx.coroutines.flow.StateFlow

interface ParkingActionRepository {
    /**
     * The vehicle and the result are both nullable, so callers must handle the case of no active
     * action.
     */
    fun getActiveParkingAction(account: Account, vehicle: Vehicle?): ParkingAction?
    fun getParkingActionById(account: Account, parkingActionId: Long): ParkingAction?
    fun verifySpaceNumber(signageCode: String, spaceNumber: String): Resource<Unit>
    /**
     * Confirmation and extension take the same ConfirmBuyTimeParkingSpecs type, so the choice of
     * method, not the specs, tells them apart.
     */
    fun confirmBuyTimeParking(account: Account, confirmBuyTimeParkingSpecs: ConfirmBuyTimeParkingSpecs): Resource<ParkingAction>
    fun confirmBuyTimeParkingExtension(account: Account, confirmBuyTimeParkingSpecs: ConfirmBuyTimeParkingSpecs): Resource<ParkingAction>
    /**
     * Answers with a ParkingZonePrice rather than a ParkingAction, as prepareParkingExtension
     * does.
     */
    fun prepareBuyTimeParking(account: Account, prepareBuyTimeParkingSpecs: PrepareBuyTimeParkingSpecs): Resource<ParkingZonePrice>
    fun startParking(account: Account, startParkingSpecs: StartParkingSpecs): Resource<ParkingAction>
    fun stopParking(account: Account, stopParkingSpecs: StopParkingSpecs): Resource<ParkingAction>
    /**
     * Accepts a null account, but the LiveData is typed to a non-null list.
     */
    fun getParkingActionsLiveData(account: Account?): LiveData<List<ParkingAction>>
    /**
     * Takes the parking action id as a String, while getParkingActionById takes it as a Long.
     */
    fun getParkingActionsForVehicle(account: Account, parkingActionId: String): Resource<List<ParkingAction>>
    /**
     * Takes no account argument, unlike the other reads.
     */
    fun getAllParkingActions(): Resource<List<ParkingAction>>

    /**
     * The locally stored parking actions of the account.
     */
    fun getParkingHistory(account: Account): ArrayList<ParkingAction>

    /**
     * Replaces the stored parking actions of the account with the server's.
     */
    fun syncParkingActions(account: Account?): Resource<Unit>
    fun hasActiveParking(): Boolean
    fun clearParkingCache()
    fun prepareParkingExtension(account: Account, prepareBuyTimeParkingExtensionSpecs: PrepareBuyTimeParkingExtensionSpecs): Resource<ParkingZonePrice>
    /**
     * Answers with Unit, so the moved action is not handed back.
     */
    fun moveParkingStopTime(account: Account, moveParkingStopTimeSpecs: MoveParkingStopTimeSpecs): Resource<Unit>

    /**
     * Stores the offset between the server's time and the device's.
     */
    fun setParkingReminder(nowUtc: Date?)
    /**
     * zoneCode may be null.
     */
    fun getParkingEndTime(zoneCode: String?): Resource<Date>
    fun getTelcoStatus(): Resource<String>
    fun getTelcoExternalLink(supplierId: Int): Resource<String>

    /**
     * The given time corrected by the stored server offset.
     */
    fun getRemainingParkingTime(endTimeSeconds: Long): Long
    fun getParkingLiveDataForVehicle(account: Account?, signageCode: String): LiveData<ServiceParkingActionsStatus>
    /**
     * Returns Resource<Any?>, so callers can rely only on success or failure, not on a typed
     * value.
     */
    fun verifyParkingSession(internalZoneCode: String, zoneCode: String?, vehicleVrn: String): Resource<Any?>
    /**
     * Every id and code is required, and the zone code is a Long here.
     */
    fun simulateLinkServerExit(parkingActionId: Long, zoneCode: Long, countryCode: String, sessionIdToken: String): Resource<SimulateLinkServerExitModel>
    /**
     * A suspend function, so it must be called from a coroutine; the returned StateFlow always
     * holds a current list, which each new collector receives first.
     */
    suspend fun observeParkingActions(account: Account): StateFlow<List<ParkingAction>>
}
