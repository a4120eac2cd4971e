package com.mitavik.core.repository.activity.datasources.local.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionSpaceDb
import java.lang.reflect.Type

object ActivityTransactionSpaceConverters {
    /**
     * Decodes a JSON array column; a null column gives an empty list, never null.
     */
    @TypeConverter
    fun toSpaceList(value: String?): List<ActivityTransactionSpaceDb> {
        val gson = Gson()
        if (value == null) {
            return emptyList()
        }
        // The TypeToken keeps the element type that erasure would lose, so Gson builds
        // ActivityTransactionSpaceDb items rather than maps.
        val listType: Type = object : TypeToken<List<ActivityTransactionSpaceDb>>() {}.type
        return gson.fromJson(value, listType)
    }

    /**
     * Encodes the list as the JSON array that toSpaceList reads; a null list gives a null column.
     */
    @TypeConverter
    fun fromSpaceList(list: List<ActivityTransactionSpaceDb>?): String? = list?.let { Gson().toJson(it) }
}
