/*
 * Identifies shortcuts by id. Every StartParking shares one fixed id, and ShowFavorites accepts
 * any id.
 */
package com.mitavik.core.service.shortcut

sealed class Shortcut(val shortcutId: String) {

    data class StartParking(val signageCode: String) : Shortcut("com.mitavik.shortcut.start_parking")

    class ShowFavorites(id: String) : Shortcut(id) {
        companion object {
            val SHOW_FAVORITES = ShowFavorites("com.mitavik.shortcut.show_favorites")
        }
    }
}
