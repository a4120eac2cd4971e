/*
 * Holds one stored favourite; id is read-only, while every other field is mutable so
 * applyFavoriteService can fill an instance in place.
 */
package com.mitavik.core.repository.parking.datasources.local.favoritezones.models

import com.mitavik.core.domain.models.parking.FavoriteType
import com.mitavik.core.domain.models.parking.ZoneType

data class FavoriteServiceDb(
    val id: Long? = null,
    var favoriteId: Int? = null,
    var favoriteType: FavoriteType? = null,
    var objectIdentifier: String? = null,
    var description: String? = null,
    var userAssignedDescription: String? = null,
    var zoneType: ZoneType? = null,
    var clientId: Long? = null,
    var userId: Long? = null
)
