/*
 * Stores vehicle screen flags in a private SharedPreferences file that is opened once and then
 * reused.
 */
package com.mitavik.core.repository.vehicle.datasources.local

import android.content.Context
import android.content.SharedPreferences

class VehiclePreferencesDataSource(private val context: Context) {
    @Volatile
    private var preferences: SharedPreferences? = null

    /**
     * Double-checked locking: the volatile field is read without a lock, and only callers that
     * find it empty synchronize, so the file is fetched and cached once.
     */
    fun getPreferences(): SharedPreferences {
        return preferences ?: synchronized(this) {
            preferences ?: context.getSharedPreferences(
                    "VEHICLE_PREFERENCES", Context.MODE_PRIVATE)
                    .also { preferences = it }
        }
    }

    /**
     * Returns false until a value has been saved.
     */
    fun getLicensePlateRecognitionBannerClosed(): Boolean =
        getPreferences().getBoolean("LICENSE_PLATE_RECOGNITION_BANNER_CLOSED", false)

    fun setLicensePlateRecognitionBannerClosed(closed: Boolean) {
        getPreferences().edit().putBoolean("LICENSE_PLATE_RECOGNITION_BANNER_CLOSED", closed).apply()
    }

    fun setSelectVehicleListDisplayed(displayed: Boolean) {
        getPreferences().edit().putBoolean("SELECT_VEHICLE_LIST_DISPLAYED", displayed).apply()
    }
}
