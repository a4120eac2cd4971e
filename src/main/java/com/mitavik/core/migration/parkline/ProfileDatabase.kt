/*
 * Room database at version 1 that holds only the Profile entity and supplies its ProfileDao, and
 * NAME is the database name used when building it.
 */
package com.mitavik.core.migration.parkline

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [Profile::class], version = 1)
abstract class ProfileDatabase : RoomDatabase() {

    abstract fun profileDao(): ProfileDao

    companion object {

        const val NAME = "profile_database"
    }
}
