/*
 * Gives each get() caller a new OnBoardingAuthorizationLocalDataSource backed by the AppDatabase
 * its provider supplies. Whether that database is shared with other local data sources depends on
 * the provider.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.AppDatabase
import com.mitavik.core.repository.onboarding.datasources.local.OnBoardingAuthorizationLocalDataSource
import dagger.internal.Provider

public class RepositoryModule_ProvideOnBoardingAuthorizationLocalDataSourceFactory(
  @JvmField public val `module`: RepositoryModule,
  @JvmField public val appDatabaseProvider: javax.inject.Provider<AppDatabase>
) : Provider<OnBoardingAuthorizationLocalDataSource> {
  override public fun get(): OnBoardingAuthorizationLocalDataSource {
    val appDatabase = appDatabaseProvider.get()
    return OnBoardingAuthorizationLocalDataSource(appDatabase)
  }
}
