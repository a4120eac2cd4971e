/*
 * Implements the parking-action repository on top of a remote source, a Room-backed local store
 * and shared preferences. Write calls (confirm, extend, start, stop) go to the server through
 * executeResourceCall first. Only on SUCCESS is the returned action mirrored locally, saved or,
 * for a stop, deleted, each inside its own database transaction. Single actions, history and
 * observable lists are read from the local DAO and mapped to domain models. Sync calls replace the
 * local set with the server list and record the server-versus-device clock offset that
 * getRemainingParkingTime later adds back.
 */
package com.mitavik.core.repository.parkingaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.exceptions.CoreResourceException
import com.mitavik.core.domain.exceptions.ErrorData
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
import com.mitavik.core.domain.repository.ParkingActionRepository
import com.mitavik.core.error.executeResourceCall
import com.mitavik.core.repository.parking.datasources.local.ParkingLocalDataSource
import com.mitavik.core.repository.parking.datasources.local.ParkingPreferencesDataSource
import com.mitavik.core.repository.parking.datasources.local.parkingaction.models.toParkingAction
import com.mitavik.core.repository.parking.datasources.local.parkingaction.models.toParkingActions
import com.mitavik.core.repository.parking.datasources.remote.ParkingRemoteDataSource
import com.mitavik.core.repository.parking.datasources.remote.models.requests.ConfirmParkingActionRequest
import com.mitavik.core.repository.parking.datasources.remote.models.requests.SimulateLinkServerExitRequest
import com.mitavik.core.repository.parking.datasources.remote.models.requests.TelcoPricesRequest
import errors.mapError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import tokenentry.callbacks.OpeningHourSourceObserver
import java.util.ArrayList
import java.util.Date

/**
 * Keeps no fields beyond the three data sources, so all cached state lives in the local table and
 * the preferences.
 */
class ParkingActionRepositoryImpl(
    private val localDataSource: ParkingLocalDataSource,
    private val preferencesDataSource: ParkingPreferencesDataSource,
    private val remoteDataSource: ParkingRemoteDataSource
) : ParkingActionRepository {

    override fun getActiveParkingAction(
        account: Account,
        vehicle: Vehicle?
    ): ParkingAction? {
        // A null vehicle sends a null vehicleId to the DAO query; how that query treats null is
        // decided by the DAO.
        val vehicleId = vehicle?.vehicleId
        // Reads only the local table, so the answer reflects what the last confirm, start or sync
        // stored, not the live server state.
        return localDataSource.parkingActionDao
            .getActiveParkingAction(account.clientId, account.userId, vehicleId)
            ?.toParkingAction()
    }

    override fun getParkingActionById(account: Account, parkingActionId: Long): ParkingAction? {
        val clientId = account.clientId
        val userId = account.userId
        return localDataSource.parkingActionDao
            .getParkingAction(clientId, userId, parkingActionId)
            ?.toParkingAction()
    }

    override fun verifySpaceNumber(signageCode: String, spaceNumber: String): Resource<Unit> {
        return executeResourceCall {
            remoteDataSource.verifySpaceNumber(signageCode, spaceNumber)
        }
    }

    override fun confirmBuyTimeParking(
        account: Account,
        confirmBuyTimeParkingSpecs: ConfirmBuyTimeParkingSpecs
    ): Resource<ParkingAction> {
        // Only a SUCCESS result touches the local table. Any other state leaves it unchanged and
        // returns the failure re-typed by mapError.
        val result = executeResourceCall {
            remoteDataSource.confirmBuyTimeParking(confirmBuyTimeParkingSpecs)
        }
        return if (result.state == ResourceStatus.SUCCESS) {
            // If the server reports SUCCESS with no body, requireNotNull throws
            // IllegalArgumentException rather than saving nothing.
            val parkingAction = requireNotNull(result.value)
            // Wrapping the save in runInTransaction means other transactions see either the full
            // saved action or none of it.
            localDataSource.database.runInTransaction {
                localDataSource.saveParkingAction(account, parkingAction)
            }
            Resource.success(parkingAction)
        } else {
            result.mapError(Resource)
        }
    }

    override fun confirmBuyTimeParkingExtension(
        account: Account,
        confirmBuyTimeParkingSpecs: ConfirmBuyTimeParkingSpecs
    ): Resource<ParkingAction> {
        val result = executeResourceCall {
            remoteDataSource.confirmBuyTimeParkingExtension(confirmBuyTimeParkingSpecs)
        }
        return if (result.state == ResourceStatus.SUCCESS) {
            // Same flow as confirmBuyTimeParking: the action the server returns for the extension
            // is saved through the same saveParkingAction call.
            val parkingAction = requireNotNull(result.value)
            localDataSource.database.runInTransaction {
                localDataSource.saveParkingAction(account, parkingAction)
            }
            Resource.success(parkingAction)
        } else {
            result.mapError(Resource)
        }
    }

    override fun prepareBuyTimeParking(
        account: Account,
        prepareBuyTimeParkingSpecs: PrepareBuyTimeParkingSpecs
    ): Resource<ParkingZonePrice> {
        // Returns a price quote only; nothing is written locally.
        return executeResourceCall {
            remoteDataSource.prepareBuyTimeParking(prepareBuyTimeParkingSpecs)
        }
    }

    override fun startParking(account: Account, startParkingSpecs: StartParkingSpecs): Resource<ParkingAction> {
        val result = executeResourceCall {
            remoteDataSource.startParking(startParkingSpecs)
        }
        return if (result.state == ResourceStatus.SUCCESS) {
            val parkingAction = requireNotNull(result.value)
            localDataSource.database.runInTransaction {
                localDataSource.saveParkingAction(account, parkingAction)
            }
            Resource.success(parkingAction)
        } else {
            result.mapError(Resource)
        }
    }

    override fun stopParking(account: Account, stopParkingSpecs: StopParkingSpecs): Resource<ParkingAction> {
        val result = executeResourceCall {
            remoteDataSource.stopParking(stopParkingSpecs)
        }
        // The id comes from the server's response, not from the request specs, and is passed to
        // deleteParkingAction.
        return if (result.state == ResourceStatus.SUCCESS) {
            val parkingAction = requireNotNull(result.value)
            val parkingActionId = parkingAction.id
            localDataSource.database.runInTransaction {
                localDataSource.deleteParkingAction(account, parkingActionId)
            }
            Resource.success(parkingAction)
        } else {
            result.mapError(Resource)
        }
    }

    override fun getParkingActionsLiveData(account: Account?): LiveData<List<ParkingAction>> {
        val clientId = account?.clientId
        val userId = account?.userId
        // A null account passes null ids to the observe query. The Lifecycle map runs the
        // row-to-model conversion on the main thread for each emission.
        return localDataSource.parkingActionDao.observeParkingActions(clientId, userId).map { parkingActions ->
            parkingActions.toParkingActions()
        }
    }

    override fun getParkingActionsForVehicle(
        account: Account,
        parkingActionId: String
    ): Resource<List<ParkingAction>> {
        val request = ConfirmParkingActionRequest(parkingActionId)
        val result = executeResourceCall {
            remoteDataSource.getParkingActionsForVehicle(request)
        }

        return if (result.state == ResourceStatus.SUCCESS) {
            // The flag is written as soon as the call succeeds, even when the value is null and
            // nothing is stored.
            preferencesDataSource.editor.putBoolean("instant_use_migration", true).apply()

            result.value?.let {
                // Only the first action's nowUtc sets the clock offset. An empty list passes null,
                // which keeps the previously stored offset.
                setParkingReminder(it.firstOrNull()?.nowUtc)
                localDataSource.database.runInTransaction {
                    localDataSource.setParkingActions(account, it)
                }
            }
            // Returns the original result, so callers get the server list itself rather than what
            // was read back from the table.
            result
        } else {
            result.mapError(Resource)
        }
    }

    override fun getAllParkingActions(): Resource<List<ParkingAction>> {
        return executeResourceCall {
            remoteDataSource.getAllParkingActionsForUser()
        }
    }

    override fun getParkingHistory(account: Account): ArrayList<ParkingAction> {
        val clientId = account.clientId
        val userId = account.userId

        // Copies the mapped rows into a fresh ArrayList to match the declared return type.
        return ArrayList(localDataSource.parkingActionDao.getParkingActions(clientId, userId).toParkingActions())
    }

    /**
     * Same steps as getParkingActionsForVehicle, but it fetches every action for the user, sets no
     * migration flag and returns Unit instead of the list.
     */
    override fun syncParkingActions(account: Account?): Resource<Unit> {
        val result = executeResourceCall {
            remoteDataSource.getAllParkingActionsForUser()
        }
        return if (result.state == ResourceStatus.SUCCESS) {

            result.value?.let {
                setParkingReminder(it.firstOrNull()?.nowUtc)
                localDataSource.database.runInTransaction {
                    localDataSource.setParkingActions(account, it)
                }
            }

            Resource.success(Unit)
        } else {
            result.mapError(Resource)
        }
    }

    override fun hasActiveParking(): Boolean {
        // Returns false when the key has never been written.
        return preferencesDataSource.getPreferences().getBoolean("set_end_time_onboarding_shown", false)
    }

    override fun clearParkingCache() {
        // Writes true to the same key hasActiveParking reads, so hasActiveParking returns true
        // from then on.
        preferencesDataSource.editor.putBoolean("set_end_time_onboarding_shown", true).apply()
    }

    override fun prepareParkingExtension(
        account: Account,
        prepareBuyTimeParkingExtensionSpecs: PrepareBuyTimeParkingExtensionSpecs
    ): Resource<ParkingZonePrice> {
        return executeResourceCall {
            remoteDataSource.prepareParkingExtension(prepareBuyTimeParkingExtensionSpecs)
        }
    }

    override fun moveParkingStopTime(
        account: Account,
        moveParkingStopTimeSpecs: MoveParkingStopTimeSpecs
    ): Resource<Unit> {
        val result = executeResourceCall {
            remoteDataSource.moveParkingStopTime(moveParkingStopTimeSpecs)
        }
        // The server's value is discarded and no local row is changed here.
        return if (result.state == ResourceStatus.SUCCESS) {
            Resource.success(Unit)
        } else {
            result.mapError(Resource)
        }
    }

    // Stores the offset between the server time and the device clock
    override fun setParkingReminder(nowUtc: Date?) {
        // Stores server time minus device time. Example: a server time of 1,000,600 ms and a
        // device time of 1,000,000 ms store 600; a device that runs ahead stores a negative value.
        // A null nowUtc leaves the stored value as it was.
        nowUtc?.let {
            val deviceTimneMs = System.currentTimeMillis()
            val nowUtcTimeMs = it.time
            val corrected = nowUtcTimeMs - deviceTimneMs
            // apply() writes asynchronously, so a read made right after may still see the old
            // value.
            preferencesDataSource.editor.putLong("time_correction_ms", corrected).apply()
        }
    }

    override fun getParkingEndTime(zoneCode: String?): Resource<Date> {
        return executeResourceCall {
            remoteDataSource.getParkingEndTime(zoneCode)
        }
    }

    override fun getTelcoStatus(): Resource<String> {
        return executeResourceCall {
            remoteDataSource.getTelcoStatus()
        }
    }

    override fun getTelcoExternalLink(supplierId: Int): Resource<String> {
        return executeResourceCall {
            remoteDataSource.getTelcoExternalLink(supplierId)
        }
    }

    // Applies the stored server time offset, if any
    override fun getRemainingParkingTime(endTimeSeconds: Long): Long {
        // -1 is the default returned when no correction has ever been stored.
        val correction = preferencesDataSource.getPreferences().getLong("time_correction_ms", -1L)
        // The comparison is made on the value after toInt truncation.
        if (correction.toInt() == -1) {
            return endTimeSeconds
        }
        // Adds the stored value to endTimeSeconds unchanged. With 600 stored and an input of
        // 5,000, the result is 5,600.
        return endTimeSeconds + correction
    }

    @Suppress("UNCHECKED_CAST")
    override fun getParkingLiveDataForVehicle(account: Account?, signageCode: String): LiveData<ServiceParkingActionsStatus> {

        // Built as MediatorLiveData<Any?> and cast to the status type only on return. Because the
        // cast is unchecked, a wrongly typed value fails where an observer reads it, not here.
        val result = MediatorLiveData<Any?>()
        val intermediateResult = MediatorLiveData<List<ParkingAction>>()
        // MediatorLiveData observes its sources only while it has active observers, so the DAO
        // query runs only while the returned LiveData is observed.
        val allParkingActionsLiveData = getParkingActionsLiveData(account)

        // Keeps the actions whose signageCode matches; the result counts them into a status.
        intermediateResult.addSource(allParkingActionsLiveData) { parkingActions: List<ParkingAction> ->
            intermediateResult.value = parkingActions.filter { it.signageCode == signageCode }
        }
        // A new OpeningHourSourceObserver is constructed for every filtered list, given the result
        // and 3, and invoked with that list.
        result.addSource(intermediateResult) { OpeningHourSourceObserver(result, 3)(it) }
        return result as LiveData<ServiceParkingActionsStatus>
    }

    override fun verifyParkingSession(
        internalZoneCode: String,
        zoneCode: String?,
        vehicleVrn: String
    ): Resource<Any?> {
        // Passes straight through; the response is neither stored nor checked.
        val request = TelcoPricesRequest(internalZoneCode, zoneCode, vehicleVrn)
        return executeResourceCall {
            remoteDataSource.verifyParkingSession(request)
        }
    }

    override fun simulateLinkServerExit(
        parkingActionId: Long,
        zoneCode: Long,
        countryCode: String,
        sessionIdToken: String
    ): Resource<SimulateLinkServerExitModel> {
        // Both ids travel as decimal strings.
        val request = SimulateLinkServerExitRequest(parkingActionId.toString(), countryCode, externalId = zoneCode.toString())
        val result = executeResourceCall {
            remoteDataSource.simulateLinkServerExit(sessionIdToken, request)
        }

        // A SUCCESS whose body has valid set to false becomes an ApiError carrying the body's
        // errorCode and message. A null body is returned as the original success.
        return if (result.state == ResourceStatus.SUCCESS) {
            val parkingExit = result.value
            if (parkingExit != null && !parkingExit.valid) {
                return Resource.error(CoreResourceException.ApiError(ErrorData(parkingExit.errorCode), parkingExit.message))
            } else {
                result
            }
        } else {
            // Failures are returned as they are; no mapError is needed because the result already
            // has the return type.
            result
        }
    }

    override suspend fun observeParkingActions(account: Account): StateFlow<List<ParkingAction>> {
        // The suspending stateIn waits for the first emission before returning, then keeps
        // collecting in an IO scope that is created anew on each call.
        return localDataSource.getParkingActionsFlow(account)
            .stateIn(scope = CoroutineScope(Dispatchers.IO))
    }
}
