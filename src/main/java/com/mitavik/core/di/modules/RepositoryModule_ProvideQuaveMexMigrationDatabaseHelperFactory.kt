/*
 * Supplies a QuaveMexMigrationDatabaseHelper that wraps the QuaveMexMigrationDatabase held in that
 * database's companion, so helpers returned by get() share one database.
 */
package com.mitavik.core.di.modules

import android.content.Context
import androidx.room.Room
import com.mitavik.core.migration.QuaveMexMigrationDatabaseHelper
import com.mitavik.core.repository.QuaveMexMigrationDatabase
import dagger.internal.Provider

public class RepositoryModule_ProvideQuaveMexMigrationDatabaseHelperFactory(
  @JvmField public val `module`: RepositoryModule,
  @JvmField public val contextProvider: javax.inject.Provider<Context>
) : Provider<QuaveMexMigrationDatabaseHelper> {
  override public fun get(): QuaveMexMigrationDatabaseHelper {
    val context = contextProvider.get()
    // The shared database is created once, guarded by the companion's lock.
    val companion = QuaveMexMigrationDatabase.Companion
    // The repeated check inside the lock prevents a second build when another thread created the
    // database after the first check.
    val database = QuaveMexMigrationDatabase.instance ?: synchronized(companion) {
      QuaveMexMigrationDatabase.instance ?: run {
        val builder = Room.databaseBuilder(context, QuaveMexMigrationDatabase::class.java, "user_database")
        // Room otherwise throws when queries run on the main thread; this setting permits them.
        builder.allowMainThreadQueries()
        // The instance is assigned before the lock is released, so threads waiting on the lock
        // find it at their inner check.
        builder.build().also { QuaveMexMigrationDatabase.instance = it }
      }
    }
    return QuaveMexMigrationDatabaseHelper(database)
  }
}
