/*
 * Assembles UpSellRepositoryImpl from a local and a remote data source, both pulled from their
 * providers on each get() call. No preferences source is involved.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.upsell.UpSellRepositoryImpl
import com.mitavik.core.repository.upsell.datasources.local.UpSellLocalDataSource
import com.mitavik.core.repository.upsell.datasources.remote.UpSellRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideUpSellRepositoryFactory(
  @JvmField val module: RepositoryModule,
  @JvmField val upSellLocalDataSourceProvider: javax.inject.Provider<UpSellLocalDataSource>,
  @JvmField val upSellRemoteDataSourceProvider: javax.inject.Provider<UpSellRemoteDataSource>
) : Provider<Any> {
  /**
   * Local is passed before remote, and the Any result must be cast by the caller.
   */
  override fun get(): Any = UpSellRepositoryImpl(upSellLocalDataSourceProvider.get(), upSellRemoteDataSourceProvider.get())
}
