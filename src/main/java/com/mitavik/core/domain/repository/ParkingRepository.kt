/*
 * Declares the parking store the domain layer reads and writes: favourite services looked up by
 * account, as one-shot lists or a LiveData feed, a single coordinate, transaction notes and
 * history note tags. Most account parameters are nullable; only getFavoriteService and
 * getParkingSessions demand a non-null Account.
 */
package com.mitavik.core.domain.repository

import androidx.lifecycle.LiveData
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.activitytransactions.HistoryNoteTag
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.parking.FavoriteService

interface ParkingRepository {
    /**
     * Clears the instant use migration flag.
     */
    fun refreshParkingData()
    fun clearParkingData()

    /**
     * The note tags of the account's stored transactions.
     */
    fun getFavoriteServices(account: Account?): List<HistoryNoteTag>
    fun saveFavoriteService(account: Account?, favoriteService: FavoriteService)
    fun updateFavoriteService(account: Account?, favoriteService: FavoriteService)
    fun getFavoriteService(account: Account, objectIdentifier: String): FavoriteService?
    fun removeFavoriteService(account: Account?, favoriteService: FavoriteService?)
    fun clearFavoriteServices(account: Account?)
    /**
     * Typed to return FavoriteService items, the same element type that getParkingsLiveData emits.
     */
    fun getParkingSessions(account: Account): List<FavoriteService>
    fun getParkingsLiveData(account: Account?): LiveData<List<FavoriteService>>
    /**
     * May return null, so callers must handle the absent case; saveCoordinate likewise accepts
     * null.
     */
    fun getCoordinate(): Coordinate?
    fun saveCoordinate(coordinate: Coordinate?)
    /**
     * Identifies the transaction by its Long id; the Boolean comes wrapped in Resource, so callers
     * check its state before reading the value.
     */
    fun updateParkingNote(transactionId: Long, note: String): Resource<Boolean>

    /**
     * True once the instant use migration is done.
     */
    fun hasActiveParking(): Boolean
    fun addHistoryNoteTag(historyNoteTag: HistoryNoteTag?)
}
