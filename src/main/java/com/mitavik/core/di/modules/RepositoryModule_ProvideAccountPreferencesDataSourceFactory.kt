/*
 * Provides an AccountPreferencesDataSource built on the injected Context. A new data source object
 * is created on every get() call.
 */
package com.mitavik.core.di.modules

import android.content.Context
import com.mitavik.core.repository.account.datasources.local.account.AccountPreferencesDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideAccountPreferencesDataSourceFactory(
  val `module`: RepositoryModule,
  val contextProvider: javax.inject.Provider<Context>
) : Provider<AccountPreferencesDataSource> {
  override fun get(): AccountPreferencesDataSource =
      AccountPreferencesDataSource(contextProvider.get())
}
