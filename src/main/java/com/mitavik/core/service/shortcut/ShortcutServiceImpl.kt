/*
 * Publishes and removes the app's dynamic shortcuts through ShortcutManagerCompat, but only while
 * the app-shortcuts feature is enabled. Pushing first removes any published shortcut with the same
 * id. It then builds a ShortcutInfoCompat whose labels, icon and intent depend on the shortcut
 * type, with the intent supplied by the external step.
 */
package com.mitavik.core.service.shortcut

import android.content.Context
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import com.mitavik.core.R
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase

class ShortcutServiceImpl(
    private val context: Context,
    private val externalStep: ShortcutExternalStep,
    private val isFeatureEnabledUseCase: IsFeatureEnableUseCase
) : ShortcutService {

    override fun removeFavoritesShortcut() {
        val shortcut: Shortcut.ShowFavorites = Shortcut.ShowFavorites.SHOW_FAVORITES
        // When the feature is off nothing is removed, so a favorites shortcut published earlier
        // stays in place.
        if (!isFeatureEnabledUseCase.isFeatureEnabled(Feature.ENABLE_APP_SHORTCUTS)) return
        if (isShortcutPublished(shortcut)) {
            removeShortcut(shortcut)
        }
    }

    override fun pushShortcut(shortcut: Shortcut) {
        if (!isFeatureEnabledUseCase.isFeatureEnabled(Feature.ENABLE_APP_SHORTCUTS)) return
        val isShortcutPublished = isShortcutPublished(shortcut)
        // Removing before pushing lets the new shortcut replace the old one. Because all
        // StartParking shortcuts share one id, only the most recently pushed signage code stays
        // published.
        if (isShortcutPublished) {
            removeShortcut(shortcut)
        }

        // This compares by reference, because ShowFavorites is not a data class. Only the
        // SHOW_FAVORITES instance matches, and another ShowFavorites, even with the same id,
        // reaches the else branch and throws.
        val isFavoriteShortcut = shortcut == Shortcut.ShowFavorites.SHOW_FAVORITES

        val shortcutCompat = if (isFavoriteShortcut) {
            ShortcutInfoCompat.Builder(context, shortcut.shortcutId)
                .setShortLabel(context.getString(R.string.shortcut_show_favorites))
                .setLongLabel(context.getString(R.string.shortcut_show_favorites))
                .setIcon(IconCompat.createWithResource(context, R.drawable.ic_favorite_star))
                .setIntent(externalStep.createFavoritesIntent())
                .build()
        } else {
            when (shortcut) {
                is Shortcut.StartParking -> {
                    // Both labels format shortcut_park_at with the signage code, for example
                    // "1234" for code 1234.
                    ShortcutInfoCompat.Builder(context, shortcut.shortcutId)
                        .setShortLabel(context.getString(R.string.shortcut_park_at, shortcut.signageCode))
                        .setLongLabel(context.getString(R.string.shortcut_park_at, shortcut.signageCode))
                        .setIcon(IconCompat.createWithResource(context, R.drawable.ic_information_parking))
                        .setIntent(externalStep.createParkingIntent(shortcut.signageCode))
                        .build()
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        ShortcutManagerCompat.pushDynamicShortcut(context, shortcutCompat)
    }

    private fun removeShortcut(shortcut: Shortcut) {
        val shortcutList = listOf(shortcutId(shortcut))
        ShortcutManagerCompat.removeDynamicShortcuts(context, shortcutList)
    }

    private fun isShortcutPublished(shortcut: Shortcut): Boolean {
        val currentShortcuts: List<ShortcutInfoCompat> = ShortcutManagerCompat.getDynamicShortcuts(context)

        // An empty list gives false; otherwise a shortcut counts as published when any current
        // shortcut has its id.
        return if (currentShortcuts.isEmpty()) {
            false
        } else {
            return currentShortcuts.any { it.id == shortcutId(shortcut) }
        }
    }

    private fun shortcutId(shortcut: Shortcut) = shortcut.shortcutId
}
