/*
 * The getter opens the database read-only by path and reads every FavoriteZone row into a new
 * FavoriteZone. The use blocks close the cursor and the database even if a read throws. Nothing is
 * cached, so each access of the property reopens and rescans the file.
 */
package com.mitavik.core.migration.parkline

import android.content.Context
import android.database.sqlite.SQLiteDatabase

/**
 * Reads the favourite zones that the legacy ParkLine app kept in its own database.
 */
class DbProxy(private val context: Context) {

    /**
     * Empty when the legacy database was never created on this device.
     */
    val legacyFavoriteZones: MutableList<FavoriteZone>
        get() {
            val file = context.getDatabasePath(LEGACY_DATABASE_NAME)
            if (!file.exists()) return mutableListOf()
            return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { database ->
                database.query("FavoriteZone", null, null, null, null, null, null).use { cursor ->
                    val zones = mutableListOf<FavoriteZone>()
                    while (cursor.moveToNext()) {
                        zones.add(FavoriteZone().apply {
                            // getColumnIndexOrThrow throws IllegalArgumentException for a missing
                            // column, which ends the whole read instead of skipping the row.
                            id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"))
                            // Only the zone code is normalised here: a null value becomes an empty
                            // string.
                            internalZoneCode = cursor.getString(cursor.getColumnIndexOrThrow("internalZoneCode")).orEmpty()
                            title = cursor.getString(cursor.getColumnIndexOrThrow(FavoriteZone.TITLE))
                            description = cursor.getString(cursor.getColumnIndexOrThrow(FavoriteZone.DESCRIPTION))
                            mAccountId = cursor.getInt(cursor.getColumnIndexOrThrow(FavoriteZone.USER_PROFILE_ID))
                        })
                    }
                    zones
                }
            }
        }

    companion object {
        const val LEGACY_DATABASE_NAME = "parkline.db"
    }
}
