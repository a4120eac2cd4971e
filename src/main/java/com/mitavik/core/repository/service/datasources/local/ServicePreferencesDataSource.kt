/*
 * Keeps the map overlay option in a private SharedPreferences file that is opened lazily, once,
 * and shared across threads. The option is stored by its integer id and turned back into an enum
 * value when read.
 */
package com.mitavik.core.repository.service.datasources.local

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.mitavik.core.domain.models.mapoverlays.MapOverlayOption

class ServicePreferencesDataSource(private val context: Context) {

    companion object {
        private const val PREFS_NAME = "PARKING_PREFERENCES"

        // Key values
        private const val MAP_OVERLAY_OPTION = "map_overlay_option"
    }

    val gson = Gson()
    var selectedSignageCode : String? = null

    @Volatile
    private var preferences: SharedPreferences? = null

    // Preferences

    fun getPreferences(): SharedPreferences =
        preferences ?: synchronized(this) {
            // The second null check inside the lock makes sure that two threads racing past the
            // first check open and store the preferences only once.
            preferences ?: context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).also { preferences = it }
        }

    val editor: SharedPreferences.Editor
        get() = getPreferences().edit()

    // Map overlay option

    internal fun getMapOverlayOption(): MapOverlayOption {
        // An absent key reads as -1. If no enum value has the stored id, UNKNOWN is returned.
        val id = getPreferences().getInt(MAP_OVERLAY_OPTION, -1)
        return MapOverlayOption.values().find { it.getId() == id }
            ?: MapOverlayOption.UNKNOWN
    }

    internal fun setMapOverlayOption(mapOverlayOption: MapOverlayOption) {
        editor.putInt(MAP_OVERLAY_OPTION, mapOverlayOption.getId()).apply()
    }


}
