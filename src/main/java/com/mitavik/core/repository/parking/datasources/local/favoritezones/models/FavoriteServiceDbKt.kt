/*
 * Converts between stored favourite rows and domain FavoriteService objects in both directions.
 */
package com.mitavik.core.repository.parking.datasources.local.favoritezones.models

import com.mitavik.core.domain.models.parking.FavoriteService

/**
 * Overwrites the receiver in place from the domain object and the given client and user, leaving
 * id unchanged so an existing row keeps its key.
 */
internal fun FavoriteServiceDb.applyFavoriteService(clientId: Long?, userId: Long?, favoriteService: FavoriteService) {
                favoriteId = favoriteService.favoriteId
                favoriteType = favoriteService.favoriteType
                objectIdentifier = favoriteService.objectIdentifier
                description = favoriteService.description
                userAssignedDescription = favoriteService.userAssignedDescription
                zoneType = favoriteService.zoneType
                this.clientId = clientId
                this.userId = userId
}

/**
 * Preserves list order; id and userId are dropped because the FavoriteService constructor call
 * takes neither, and an empty list gives an empty ArrayList.
 */
internal fun List<FavoriteServiceDb>.toFavoriteServices(): ArrayList<FavoriteService> =
    this.mapTo(ArrayList(this.size)) {
        FavoriteService(
            it.favoriteId, it.favoriteType, it.objectIdentifier, it.description,
            it.userAssignedDescription, it.zoneType, it.clientId
        )
    }
