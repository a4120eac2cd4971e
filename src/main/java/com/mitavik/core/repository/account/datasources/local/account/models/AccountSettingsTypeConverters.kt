/*
 * Room type converter that turns a JSON column string into a list of account setting values using
 * Gson.
 */
package com.mitavik.core.repository.account.datasources.local.account.models

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class AccountSettingsTypeConverters {
    @TypeConverter
    @JvmSuppressWildcards
    fun toSettingValues(settingValues: String?) : List<AccountSettingValueDb> {
        val gson = Gson()
        // A null column yields an empty list.
        if (settingValues == null) return emptyList()
        return gson.fromJson(
            settingValues,
            object : TypeToken<List<AccountSettingValueDb>>() {}.type
        )
    }
}
