/*
 * Declares a Room database that exposes one account DAO, with a volatile companion slot for a
 * shared instance.
 */
package com.mitavik.core.repository

import androidx.room.RoomDatabase
import com.mitavik.core.repository.parknowmigration.datasources.local.account.QuaveMexAccountDao

abstract class QuaveMexMigrationDatabase : RoomDatabase() {

    abstract fun quaveMexAccountDao(): QuaveMexAccountDao

    companion object {
        @Volatile
        var instance: QuaveMexMigrationDatabase? = null
    }
}
