/*
 * Wraps the AppDatabase from its provider in a new ContentLocalDataSource on every get() call. The
 * database is whatever instance that provider yields, so any sharing of it is decided upstream.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.AppDatabase
import com.mitavik.core.repository.whatsnew.datasources.local.ContentLocalDataSource
import dagger.internal.Provider

public class RepositoryModule_ProvideContentLocalDataSourceFactory(
  @JvmField public val `module`: RepositoryModule,
  @JvmField public val appDatabaseProvider: javax.inject.Provider<AppDatabase>
) : Provider<ContentLocalDataSource> {
  override public fun get(): ContentLocalDataSource {
    val appDatabase = appDatabaseProvider.get()
    return ContentLocalDataSource(appDatabase)
  }
}
