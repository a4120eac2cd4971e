/*
 * Kinds of favourite; FavoriteService parcels these by constant name, not by value.
 */
package com.mitavik.core.domain.models.parking

enum class FavoriteType(val value: String) {
    ZONE("zone");

    companion object
}
