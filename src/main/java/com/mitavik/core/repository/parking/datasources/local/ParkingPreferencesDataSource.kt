/*
 * Lazily opens the private parking preferences file once and shares it, along with one Gson
 * instance, with the repository.
 */
package com.mitavik.core.repository.parking.datasources.local

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

class ParkingPreferencesDataSource(private val context: Context) {

    val gson = Gson()

    @Volatile
    private var preferences: SharedPreferences? = null

    fun getPreferences(): SharedPreferences {
        // Double-checked locking on the volatile field means concurrent first calls open the file
        // only once.
        return preferences ?: synchronized(this) {
            preferences ?: context.getSharedPreferences(
                "PARKING_PREFERENCES",
                Context.MODE_PRIVATE
            ).also { preferences = it }
        }
    }

    /**
     * Each access returns a new editor, so chained edits must be applied on that same instance.
     */
    val editor: SharedPreferences.Editor
        get() = getPreferences().edit()
}
