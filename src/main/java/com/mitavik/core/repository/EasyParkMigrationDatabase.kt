/*
 * Supplies one shared Room database for migration data, built on first request. It allows
 * main-thread queries, so its DAO calls may block the UI thread.
 */
package com.mitavik.core.repository

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import com.mitavik.core.repository.easyparkmigration.EasyParkMigrationDao

abstract class EasyParkMigrationDatabase : RoomDatabase() {

    abstract fun easyParkMigrationDao(): EasyParkMigrationDao

    companion object {
        @Volatile
        var instance: EasyParkMigrationDatabase? = null

        /**
         * The second null check under the lock keeps racing threads from building two databases.
         */
        fun getInstance(context: Context): EasyParkMigrationDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(context, EasyParkMigrationDatabase::class.java, "easypark-migration-database").allowMainThreadQueries()
                .build().also { instance = it }
        }
    }
}
