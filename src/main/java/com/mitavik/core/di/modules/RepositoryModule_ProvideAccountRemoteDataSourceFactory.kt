/*
 * Provides an AccountRemoteDataSource wrapping the AccountApi from the injected provider. The API
 * proxy and the data source are both resolved anew each time get() runs.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.account.datasources.remote.account.AccountApi
import com.mitavik.core.repository.account.datasources.remote.account.AccountRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideAccountRemoteDataSourceFactory(
  val `module`: RepositoryModule,
  val accountApiProvider: javax.inject.Provider<AccountApi>
) : Provider<AccountRemoteDataSource> {
  override fun get(): AccountRemoteDataSource =
      AccountRemoteDataSource(accountApiProvider.get())
}
