/*
 * Maps a stored string to the FavoriteType with equal value; unmatched strings give null.
 */
package com.mitavik.core.repository.parking.datasources.local.favoritezones

import com.mitavik.core.domain.models.parking.FavoriteType

internal object FavoriteServiceConverters {
    fun fromValue(value: String?): FavoriteType? {
        return FavoriteType.values().find { it.value == value }
    }

}
