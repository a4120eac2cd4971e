/*
 * Declares one operation that takes a FavoriteServiceDb record from the local favourite zones
 * models and migrates it, returning nothing.
 */
package com.mitavik.core.domain.repository

import com.mitavik.core.repository.parking.datasources.local.favoritezones.models.FavoriteServiceDb

interface ParkingMigrationRepository {

    fun migrateFavoriteService(favorite: FavoriteServiceDb)

}
