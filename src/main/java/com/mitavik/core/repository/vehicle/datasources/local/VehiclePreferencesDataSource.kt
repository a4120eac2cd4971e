package com.mitavik.core.repository.vehicle.datasources.local

import android.content.Context
import android.content.SharedPreferences

class VehiclePreferencesDataSource(private val context: Context) {
    @Volatile
    private var preferences: SharedPreferences? = null

    fun getPreferences(): SharedPreferences {
        // @Volatile publishes the instance across threads. The re-check inside synchronized loads
        // it only once.
        return preferences ?: synchronized(this) {
            preferences ?: context.getSharedPreferences(
                    "VEHICLE_PREFERENCES", Context.MODE_PRIVATE)
                    .also { preferences = it }
        }
    }

}
