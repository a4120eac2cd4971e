package com.mitavik.core.repository

import androidx.room.RoomDatabase
import com.mitavik.core.repository.easyparkmigration.EasyParkMigrationDao

abstract class EasyParkMigrationDatabase : RoomDatabase() {

    abstract fun easyParkMigrationDao(): EasyParkMigrationDao

    companion object {
        /**
         * Volatile so an instance assigned on one thread is seen by others.
         */
        @Volatile
        var instance: EasyParkMigrationDatabase? = null
    }
}
