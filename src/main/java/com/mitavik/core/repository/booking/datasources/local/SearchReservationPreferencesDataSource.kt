/*
 * Opens the search reservation SharedPreferences file lazily and caches it for every later caller.
 */
package com.mitavik.core.repository.booking.datasources.local

import android.content.Context
import android.content.SharedPreferences

class SearchReservationPreferencesDataSource(
    private val context: Context,
) {

    @Volatile
    private var preferences: SharedPreferences? = null

    fun getPreferences(): SharedPreferences {
        // Double-checked locking: the volatile read skips the lock once cached, and the second
        // check inside synchronized keeps two threads from both opening the file.
        return preferences ?: synchronized(this) {
            preferences ?: context.getSharedPreferences(
                SEARCH_RESERVATION_PREFERENCES,
                Context.MODE_PRIVATE
            ).also {
                preferences = it
            }
        }
    }

    companion object {
        private const val SEARCH_RESERVATION_PREFERENCES = "SEARCH_RESERVATION_PREFERENCES"
    }
}
