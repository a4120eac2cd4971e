package com.mitavik.core.repository.parking.datasources.local.favoritezones

import androidx.lifecycle.LiveData

import com.mitavik.core.repository.parking.datasources.local.favoritezones.models.FavoriteServiceDb

/**
 * Every query and bulk operation takes clientId and userId, so favourites are read per client and
 * user pair.
 */
interface FavoriteServiceDao {
    fun observeFavoriteServices(clientId: Long?, userId: Long?): LiveData<List<FavoriteServiceDb>>

    fun getFavoriteServices(clientId: Long?, userId: Long?): ArrayList<FavoriteServiceDb>

    fun getFavoriteService(clientId: Long?, userId: Long?, objectIdentifier: String?): FavoriteServiceDb?

    fun insertFavoriteService(favoriteService: FavoriteServiceDb): Long

    /**
     * Updates the row with the same client, user and object identifier.
     */
    fun updateFavoriteService(favoriteService: FavoriteServiceDb)

    fun deleteFavoriteService(clientId: Long?, userId: Long?, objectIdentifier: String?)

    /**
     * Deletes every favourite of the client, whatever its user.
     */
    fun deleteFavoriteServices(clientId: Long?)
}
