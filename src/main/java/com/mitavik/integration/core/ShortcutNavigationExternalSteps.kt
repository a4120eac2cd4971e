/*
 * Builds intents for app shortcuts. Parking goes through a deep link on the assistant-mitavik
 * scheme, and favourites through an explicit FavoritesActivity intent with ACTION_VIEW set.
 */
package com.mitavik.integration.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.mitavik.account.ui.favourites.FavoritesActivity
import com.mitavik.core.service.shortcut.ShortcutExternalStep

internal class ShortcutNavigationExternalSteps(private val context: Context) :
    ShortcutExternalStep {
    override fun createParkingIntent(signageCode: String): Intent {
        // This intent names no component, so Android resolves it by matching the URI's scheme and
        // host against registered intent filters.
        return Intent(
            Intent.ACTION_VIEW,
            Uri.parse("assistant-mitavik://assistant?action=start_parking&signage_code=$signageCode"),
        )
    }

    override fun createFavoritesIntent(): Intent {
        return Intent(context, FavoritesActivity::class.java).setAction(Intent.ACTION_VIEW)
    }
}
