/*
 * Assembles an AccountRepositoryImpl from five sources: authorization remote, account remote,
 * account local, account preferences and queued remote. The body is the same as the account
 * repository factory in this package, so both bindings build the same implementation type in the
 * same way.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.account.AccountRepositoryImpl
import com.mitavik.core.repository.account.datasources.local.account.AccountLocalDataSource
import com.mitavik.core.repository.account.datasources.local.account.AccountPreferencesDataSource
import com.mitavik.core.repository.account.datasources.remote.account.AccountRemoteDataSource
import com.mitavik.core.repository.account.datasources.remote.account.AccountRemoteQueuedDataSource
import com.mitavik.core.repository.account.datasources.remote.authorization.AuthorizationRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideAccountMigrationRepositoryFactory(
  val `module`: RepositoryModule,
  val authorizationRemoteDataSourceProvider: javax.inject.Provider<AuthorizationRemoteDataSource>,
  val accountRemoteDataSourceProvider: javax.inject.Provider<AccountRemoteDataSource>,
  val accountLocalDataSourceProvider: javax.inject.Provider<AccountLocalDataSource>,
  val accountPreferencesDataSourceProvider: javax.inject.Provider<AccountPreferencesDataSource>,
  val accountRemoteQueuedDataSourceProvider: javax.inject.Provider<AccountRemoteQueuedDataSource>
) : Provider<AccountRepositoryImpl> {
  /**
   * Each provider is read once per call, in constructor-parameter order. If a provider is unscoped
   * it returns a fresh object, so two calls can build repositories that share none of their
   * sources.
   */
  override fun get(): AccountRepositoryImpl = AccountRepositoryImpl(
      authorizationRemoteDataSourceProvider.get(), accountRemoteDataSourceProvider.get(),
      accountLocalDataSourceProvider.get(), accountPreferencesDataSourceProvider.get(),
      accountRemoteQueuedDataSourceProvider.get())
}
