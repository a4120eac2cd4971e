/*
 * Room converters that store a Date as epoch milliseconds in a Long column; null maps to null in
 * both directions.
 */
package com.mitavik.core.utils

import androidx.room.TypeConverter
import java.util.Date

internal object DateTypeConverters {
    @TypeConverter
    @JvmStatic
    fun dateToLong(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    @JvmStatic
    fun longToDate(long: Long?): Date? {
        return long?.let { Date(it) }
    }
}
