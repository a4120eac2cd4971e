package com.mitavik.core.domain.repository

import androidx.lifecycle.MediatorLiveData
import com.mitavik.core.domain.Resource
import com.mitavik.core.domain.models.account.Account
import com.mitavik.core.domain.models.activitytransactions.HistoryNoteTag
import com.mitavik.core.domain.models.location.Coordinate
import com.mitavik.core.domain.models.parking.FavoriteService

interface ParkingRepository {
    fun hasActiveParking(): Boolean
    fun refreshParkingData()
    fun clearParkingData()
    /**
     * Returns a star-projected list, so callers must cast its elements themselves.
     */
    fun getParkingSessions(account: Account): ArrayList<*>
    fun getParkingsLiveData(account: Account): MediatorLiveData<Resource<ArrayList<*>>>
    fun stopParkingSession(id: Long, email: String): Resource<Boolean>
    fun addHistoryNoteTag(historyNoteTag: HistoryNoteTag)
    fun saveCoordinate(coordinate: Coordinate)
    /**
     * Null when no coordinate has been saved.
     */
    fun getCoordinate(): Coordinate?
    fun saveFavoriteService(account: Account, service: FavoriteService)
    fun getFavoriteServices(account: Account): ArrayList<FavoriteService>
    /**
     * Null when this account has no favorite with that serviceId.
     */
    fun getFavoriteService(account: Account, serviceId: String): FavoriteService?
    fun removeFavoriteService(account: Account, service: FavoriteService)
    fun updateFavoriteService(account: Account, service: FavoriteService)
    fun clearFavoriteServices(account: Account)
}
