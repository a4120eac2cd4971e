/*
 * Room type converters that turn an audit log's list of key/value entries into a JSON string
 * column and back, using Gson with adapters for Date and TimeBlockUnit. Reading tries the
 * configured Gson first. If that throws, it logs the raw string to Crashlytics and retries with a
 * default Gson. Writing always uses the configured Gson.
 */
package com.mitavik.core.repository.audit.datasources.local

import androidx.room.TypeConverter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.mitavik.core.domain.models.parking.TimeBlockUnit
import com.mitavik.core.network.deserializers.TimeBlockUnitAdapter
import com.mitavik.core.network.deserializers.UtcDateTypeAdapter
import com.mitavik.core.repository.audit.datasources.local.models.AuditLogDataDb
import java.util.Date

internal object AuditLogConverters {

    @TypeConverter
    @JvmStatic
    fun parseAuditLogData(entryData: String?): List<AuditLogDataDb>? {
        // A null entryData gives null, because Gson returns null for null input. If the default
        // Gson also throws in the retry, the exception leaves this converter.
        var parsedData: List<AuditLogDataDb>? = null
        try {
            parsedData = GsonBuilder()
                .registerTypeAdapter(Date::class.java, UtcDateTypeAdapter())
                .registerTypeAdapter(TimeBlockUnit::class.java, TimeBlockUnitAdapter())
                .create()
                .fromJson(entryData, object : TypeToken<List<AuditLogDataDb?>?>() {}.type)
        } catch (e: Exception) {
            // Retry with a plain Gson instance when the configured adapters cannot parse the data
            FirebaseCrashlytics.getInstance().log("Frontend logging data to parse: $entryData")
            parsedData =
                Gson().fromJson(entryData, object : TypeToken<List<AuditLogDataDb?>?>() {}.type)
        }

        return parsedData
    }

    @TypeConverter
    @JvmStatic
    fun toJson(logData: List<AuditLogDataDb>?): String? {
        // A null list is stored as a null column rather than as JSON text.
        return if (logData == null) {
            null
        } else {
            GsonBuilder()
                .registerTypeAdapter(Date::class.java, UtcDateTypeAdapter())
                .registerTypeAdapter(TimeBlockUnit::class.java, TimeBlockUnitAdapter())
                .create()
                .toJson(logData)
        }
    }
}
