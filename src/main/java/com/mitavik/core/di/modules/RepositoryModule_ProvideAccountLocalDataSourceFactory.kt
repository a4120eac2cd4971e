/*
 * Provides an AccountLocalDataSource over the AppDatabase from the injected provider. Each get()
 * call wraps whatever database that provider returns in a new data source.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.AppDatabase
import com.mitavik.core.repository.account.datasources.local.account.AccountLocalDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideAccountLocalDataSourceFactory(
  val `module`: RepositoryModule,
  val appDatabaseProvider: javax.inject.Provider<AppDatabase>
) : Provider<AccountLocalDataSource> {
  override fun get(): AccountLocalDataSource =
      AccountLocalDataSource(appDatabaseProvider.get())
}
