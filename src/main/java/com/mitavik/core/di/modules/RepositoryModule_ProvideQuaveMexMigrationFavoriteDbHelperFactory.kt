/*
 * Returns a new QuaveMexMigrationFavoriteDbHelper built from the Context its provider yields on
 * each get() call. Unlike the database helper factory, this factory opens no shared Room instance.
 */
package com.mitavik.core.di.modules

import android.content.Context
import com.mitavik.core.migration.QuaveMexMigrationFavoriteDbHelper
import dagger.internal.Provider

public class RepositoryModule_ProvideQuaveMexMigrationFavoriteDbHelperFactory(
  @JvmField public val `module`: RepositoryModule,
  @JvmField public val contextProvider: javax.inject.Provider<Context>
) : Provider<QuaveMexMigrationFavoriteDbHelper> {
  override public fun get(): QuaveMexMigrationFavoriteDbHelper {
    val context = contextProvider.get()
    return QuaveMexMigrationFavoriteDbHelper(context)
  }
}
