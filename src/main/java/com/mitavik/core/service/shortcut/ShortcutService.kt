package com.mitavik.core.service.shortcut

/**
 * Service to handle application shortcuts to allow a more rapid access to specific screens.
 */
interface ShortcutService {

    /**
     * Add or update a shortcut, replacing a published shortcut with the same id.
     *
     * @param shortcut to be pushed to shortcuts. Can be of any type of [Shortcut].
     */
    fun pushShortcut(shortcut: Shortcut)

    /**
     * Remove the shortcut related to the favorites if it is published.
     */
    fun removeFavoritesShortcut()
}
