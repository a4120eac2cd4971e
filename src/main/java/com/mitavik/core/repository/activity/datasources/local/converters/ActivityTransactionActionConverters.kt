package com.mitavik.core.repository.activity.datasources.local.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mitavik.core.repository.activity.datasources.local.models.ActivityTransactionActionDb
import java.lang.reflect.Type

object ActivityTransactionActionConverters {
    /**
     * Decodes a JSON array column; a null column gives an empty list, never null.
     */
    @TypeConverter
    fun toActionList(value: String?): List<ActivityTransactionActionDb> {
        val gson = Gson()
        if (value == null) {
            return emptyList()
        }
        // The TypeToken keeps the element type that erasure would lose, so Gson builds
        // ActivityTransactionActionDb items rather than maps.
        val listType: Type = object : TypeToken<List<ActivityTransactionActionDb>>() {}.type
        return gson.fromJson(value, listType)
    }

    /**
     * Encodes the list as the JSON array that toActionList reads; a null list gives a null column.
     */
    @TypeConverter
    fun fromActionList(list: List<ActivityTransactionActionDb>?): String? = list?.let { Gson().toJson(it) }
}
