/*
 * Supplies the intents that shortcuts launch: parking by signage code, and favorites.
 */
package com.mitavik.core.service.shortcut

import android.content.Intent

interface ShortcutExternalStep {
    fun createParkingIntent(signageCode: String): Intent

    fun createFavoritesIntent(): Intent
}
