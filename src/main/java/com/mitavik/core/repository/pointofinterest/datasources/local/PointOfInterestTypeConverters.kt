package com.mitavik.core.repository.pointofinterest.datasources.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PointOfInterestTypeConverters {

  /**
   * Room uses this to read the properties column; a null column gives a null map.
   */
  @TypeConverter
  fun stringToMap(value: String?): Map<String, String>? {
    val type = object : TypeToken<Map<String, String>>() {}.type
    return Gson().fromJson(value, type)
  }

  /**
   * Room uses this to write the properties column; a null map gives a null column.
   */
  @TypeConverter
  fun mapToString(value: Map<String, String>?): String? = value?.let { Gson().toJson(it) }
}
