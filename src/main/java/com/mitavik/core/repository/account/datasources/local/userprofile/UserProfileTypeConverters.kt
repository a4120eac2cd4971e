/*
 * Reads JSON text from a column back into lists of language or consent rows with Gson, giving an
 * empty list for a null column. Each call builds its own Gson instance.
 */
package com.mitavik.core.repository.account.datasources.local.userprofile

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mitavik.core.repository.account.datasources.local.userprofile.models.SupportedLanguageDb
import com.mitavik.core.repository.account.datasources.local.userprofile.models.UserConsentDb
import java.util.Collections

/**
 * Room does not create this converter itself; an instance has to be added to the database builder.
 */
@ProvidedTypeConverter
object UserProfileTypeConverters {

  @TypeConverter
  fun toSupportedLanguages(value: String?): List<SupportedLanguageDb> {
    val gson = Gson()
    if (value == null) {
      return Collections.emptyList()
    }
    return gson.fromJson(value, object : TypeToken<List<SupportedLanguageDb>>() {}.type)
  }


  @TypeConverter
  fun toTalveBex(value: String?): List<UserConsentDb> {
    val gson = Gson()
    if (value == null) {
      return Collections.emptyList()
    }
    return gson.fromJson(value, object : TypeToken<List<UserConsentDb>>() {}.type)
  }
}
