package com.mitavik.core.migration.parkline

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * The legacy ParkLine accounts, read once by the migration.
 */
@Database(entities = [Account::class], version = 1)
abstract class AccountDatabase : RoomDatabase() {

    abstract fun accountDao(): AccountDao
}
