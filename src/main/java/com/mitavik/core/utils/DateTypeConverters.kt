package com.mitavik.core.utils

import androidx.room.TypeConverter
import java.util.Date

internal object DateTypeConverters {
    @TypeConverter
    fun dateToLong(date: Date?): Long? {
        return date?.time
    }

    @TypeConverter
    fun longToDate(long: Long?): Date? {
        return long?.let { Date(it) }
    }
}
