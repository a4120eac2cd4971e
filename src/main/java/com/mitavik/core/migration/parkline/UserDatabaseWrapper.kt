/*
 * Builds two Room databases when constructed and hands out their DAOs. The account database is
 * named user_database and the profile database takes its name from ProfileDatabase.NAME.
 */
package com.mitavik.core.migration.parkline

import android.content.Context
import androidx.room.Room

class UserDatabaseWrapper(context: Context) {

    private val accountDatabase: AccountDatabase
    private val profileDatabase: ProfileDatabase

    init {
        // allowMainThreadQueries stops Room from throwing when DAO calls run on the main thread.
        accountDatabase = Room.databaseBuilder(context, AccountDatabase::class.java, "user_database").allowMainThreadQueries().build()
        profileDatabase = Room.databaseBuilder<ProfileDatabase>(context, ProfileDatabase::class.java, ProfileDatabase.NAME).allowMainThreadQueries().build()
    }

    fun accountDao(): AccountDao {
        return accountDatabase.accountDao()
    }

    fun profileDao(): ProfileDao {
        return profileDatabase.profileDao()
    }
}
