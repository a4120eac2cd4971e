/*
 * Implements the parking and migration repository contracts by delegating to a local database
 * source, a preferences source and a remote source. Favorite service rows are keyed by the
 * account's client and user ids, written inside database transactions and read back as lists or
 * LiveData converted to domain models. The last known coordinate and a boolean flag live in
 * preferences under the companion keys, so refreshParkingData and hasActiveParking work on the
 * same stored value. Parking note changes go to the remote source first and are copied into the
 * cached activity transaction only when that call succeeds.
 */
package com.mitavik.core.repository.parking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.ResourceStatus
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.activitytransactions.HistoryNoteTag
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.parking.FavoriteService
import com.mitavik.core.domain.repository.ParkingMigrationRepository
import com.mitavik.core.domain.repository.ParkingRepository
import com.mitavik.core.error.executeResourceCall
import com.mitavik.core.repository.parking.datasources.local.ParkingLocalDataSource
import com.mitavik.core.repository.parking.datasources.local.ParkingPreferencesDataSource
import com.mitavik.core.repository.parking.datasources.local.favoritezones.models.FavoriteServiceDb
import com.mitavik.core.repository.parking.datasources.local.favoritezones.models.applyFavoriteService
import com.mitavik.core.repository.parking.datasources.local.favoritezones.models.toFavoriteServices
import com.mitavik.core.repository.parking.datasources.remote.ParkingRemoteDataSource
import localdatasource.tasks.LocalDataSourceTask

public class ParkingRepositoryImpl(
    private val localDataSource: ParkingLocalDataSource,
    private val preferencesDataSource: ParkingPreferencesDataSource,
    private val remoteDataSource: ParkingRemoteDataSource
) : ParkingRepository, ParkingMigrationRepository {
    /**
     * Removing the key makes hasActiveParking return false until something writes it again,
     * because that method reads this key with a false default.
     */
    override fun refreshParkingData() {
        preferencesDataSource.editor
            .remove(INSTANT_USE_MIGRATION_DONE)
            .apply()
    }

    /**
     * Only the activity DAO is touched here; favorite service rows and stored preferences are left
     * as they are.
     */
    override fun clearParkingData() {
        localDataSource.activityDao.clearTransactions()
    }

    /**
     * Reads history note tags filtered by client id alone; a null account sends a null client id
     * to the query.
     */
    override fun getFavoriteServices(account: Account?): List<HistoryNoteTag> {
        return localDataSource.getHistoryNoteTags(account?.clientId)
    }

    /**
     * Stores a row that is already built, without the account-based mapping that
     * saveFavoriteService applies.
     */
    override fun migrateFavoriteService(favoriteServiceDb: FavoriteServiceDb) {
        localDataSource.database.runInTransaction(Runnable {
            localDataSource.favoriteServiceDao.insertFavoriteService(favoriteServiceDb)
        })
    }

    /**
     * Builds a fresh row from the account's client and user ids plus the domain model and inserts
     * it in a transaction; a null account leaves both ids null on the row.
     */
    override fun saveFavoriteService(
        account: Account?,
        favoriteService: FavoriteService,
    ) {
        localDataSource.database.runInTransaction(Runnable {
            localDataSource.favoriteServiceDao.insertFavoriteService(
                FavoriteServiceDb().apply { applyFavoriteService(account?.clientId, account?.userId, favoriteService) }
            )
        })
    }

    /**
     * Uses the same fresh-row mapping as saveFavoriteService but passes it to the DAO's update, so
     * which stored row changes depends on how the DAO matches rows.
     */
    override fun updateFavoriteService(account: Account?, favoriteService: FavoriteService) {
        localDataSource.database.runInTransaction(Runnable {
            localDataSource.favoriteServiceDao.updateFavoriteService(
                FavoriteServiceDb().apply { applyFavoriteService(account?.clientId, account?.userId, favoriteService) }
            )
        })
    }

    /**
     * Matches on client id, user id and object identifier, then copies seven columns positionally
     * into the domain model, so their order must follow the constructor; no match yields null.
     */
    override fun getFavoriteService(
        account: Account,
        objectIdentifier: String
    ): FavoriteService? {
        return localDataSource.favoriteServiceDao.getFavoriteService(
            clientId = account.clientId,
            userId = account.userId,
            objectIdentifier = objectIdentifier
        )?.let {
            FavoriteService(
                it.favoriteId,
                it.favoriteType,
                it.objectIdentifier,
                it.description,
                it.userAssignedDescription,
                it.zoneType,
                it.clientId
            )
        }
    }

    /**
     * Deletes by client id, user id and object identifier together; a null account or favorite
     * passes nulls straight to the DAO.
     */
    override fun removeFavoriteService(
        account: Account?,
        favoriteService: FavoriteService?
    ) {
        localDataSource.database.runInTransaction(Runnable {
            localDataSource.favoriteServiceDao.deleteFavoriteService(
                account?.clientId,
                account?.userId,
                favoriteService?.objectIdentifier
            )
        })
    }

    /**
     * Only the client id reaches the DAO, so the user id plays no part in which rows are removed.
     */
    override fun clearFavoriteServices(account: Account?) {
        val clientId = account?.clientId
        localDataSource.database.runInTransaction(Runnable {
            localDataSource.favoriteServiceDao.deleteFavoriteServices(clientId)
        })
    }

    override fun getParkingSessions(account: Account): List<FavoriteService> {
        return localDataSource.favoriteServiceDao.getFavoriteServices(
            clientId = account.clientId,
            userId = account.userId
        ).toFavoriteServices()
    }

    /**
     * The DAO LiveData is transformed with the lifecycle map extension, so toFavoriteServices runs
     * again on every emission while the result is observed.
     */
    override fun getParkingsLiveData(account: Account?): LiveData<List<FavoriteService>> {
        return localDataSource.favoriteServiceDao.observeFavoriteServices(
            clientId = account?.clientId,
            userId = account?.userId
        ).map { it.toFavoriteServices() }
    }

    private val lastLocation: MutableLiveData<Coordinate?> = MutableLiveData()

    /**
     * Parses the JSON written by saveCoordinate with the shared Gson instance; a missing key gives
     * null.
     */
    override fun getCoordinate(): Coordinate? {
        val jsonLocation = preferencesDataSource.getPreferences()
            .getString(LAST_LOCATION_KEY, null)
        return if (jsonLocation != null) {
            preferencesDataSource.gson.fromJson(jsonLocation, Coordinate::class.java)
        } else {
            null
        }
    }

    override fun saveCoordinate(coordinate: Coordinate?) {
        // Gson turns a null coordinate into the text null, which getCoordinate later parses back
        // to null.
        val coordinateString = preferencesDataSource.gson.toJson(coordinate)
        // apply persists in the background, but the in-memory preferences change at once, so an
        // immediate getCoordinate already sees the new value.
        preferencesDataSource.editor.putString(LAST_LOCATION_KEY, coordinateString).apply()
        lastLocation.value = coordinate
    }

    override fun updateParkingNote(transactionId: Long, note: String): Resource<Boolean> {
        // The remote call runs first and is wrapped so that failures come back as a Resource
        // instead of being thrown here.
        val resource = executeResourceCall {
            remoteDataSource.updateParkingNote(transactionId, note)
        }

        // Only on success is the cached copy changed: the first parking action gets the new note
        // and the whole transaction is inserted again. With no cached transaction nothing is
        // written; with no parking actions it is reinserted unchanged.
        if (resource.state == ResourceStatus.SUCCESS) {
            localDataSource.activityDao.getTransaction(transactionId)?.let { transaction ->
                transaction.parkingActions?.firstOrNull()?.note = note
                localDataSource.activityDao.insertTransaction(transaction)
            }
        }
        // The remote result is returned as it came, whether or not a local copy existed.
        return resource
    }

    override fun hasActiveParking(): Boolean {
        return preferencesDataSource
            .getPreferences()
            .getBoolean(INSTANT_USE_MIGRATION_DONE, false)
    }

    override fun addHistoryNoteTag(historyNoteTag: HistoryNoteTag?) {
        // The tag is handed to LocalDataSourceTask, which the database runs inside a transaction.
        localDataSource.database.runInTransaction(LocalDataSourceTask(4, historyNoteTag, localDataSource))
    }

    /**
     * Both keys are shared by the methods above; renaming either makes values stored under the old
     * name unreadable.
     */
    private companion object {
        const val INSTANT_USE_MIGRATION_DONE = "instant_use_migration"
        const val LAST_LOCATION_KEY = "last_location_tracked"
    }
}
