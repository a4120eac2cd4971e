/*
 * Creates a FeedbackLocalDataSource over the AppDatabase obtained from its provider. Each get()
 * returns a new data source, and any reuse of the database is left to that provider.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.AppDatabase
import com.mitavik.core.repository.feedback.datasources.local.FeedbackLocalDataSource
import dagger.internal.Provider

public class RepositoryModule_ProvideFeedbackLocalDataSourceFactory(
  @JvmField public val `module`: RepositoryModule,
  @JvmField public val appDatabaseProvider: javax.inject.Provider<AppDatabase>
) : Provider<FeedbackLocalDataSource> {
  override public fun get(): FeedbackLocalDataSource {
    val appDatabase = appDatabaseProvider.get()
    return FeedbackLocalDataSource(appDatabase)
  }
}
