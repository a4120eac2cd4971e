/*
 * Exposes the app-rating preference store, a private SharedPreferences file looked up from the
 * context on every property read.
 */
package com.mitavik.core.repository.apprating.datasources.local

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

@SuppressLint("ApplySharedPref")
class AppRatingLocalDataSource(private val context: Context) {
    val sharedPreferences: SharedPreferences
        get() = context.getSharedPreferences("app_rating_local_data_source", Context.MODE_PRIVATE)
}
