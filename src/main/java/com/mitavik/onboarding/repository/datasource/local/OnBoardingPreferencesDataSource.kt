/*
 * Opens one private SharedPreferences file named ON_BOARDING_PREFERENCES on first use and hands
 * out it or an editor for it; the volatile field and the second null check inside synchronized
 * make concurrent first calls open it once.
 */
package com.mitavik.onboarding.repository.datasource.local

import android.content.Context
import android.content.SharedPreferences

class OnBoardingPreferencesDataSource(
    private val context: Context
) {

    @Volatile
    private var preferences: SharedPreferences? = null

    fun getPreferences(): SharedPreferences {
        if (preferences == null) {
            synchronized(this) {
                if (preferences == null) {
                    preferences = context.getSharedPreferences(ON_BOARDING_PREFERENCES, Context.MODE_PRIVATE)
                }
            }
        }

        return preferences!!
    }

    fun createEditor(): SharedPreferences.Editor {
        return getPreferences().edit()
    }

    companion object {
        const val ON_BOARDING_PREFERENCES = "ON_BOARDING_PREFERENCES"
    }
}
