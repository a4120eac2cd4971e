/*
 * Wraps the UpSellApi obtained from its provider in a fresh UpSellRemoteDataSource whenever get()
 * runs.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.upsell.datasources.remote.UpSellApi
import com.mitavik.core.repository.upsell.datasources.remote.UpSellRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideUpSellRemoteDataSourceFactory(
  @JvmField val module: RepositoryModule,
  upSellApiProvider: Provider<UpSellApi>
) : Provider<Any> {
  /**
   * Kept as the javax.inject interface type, though the constructor receives the Dagger provider
   * type.
   */
  @JvmField val upSellApiProvider: javax.inject.Provider<UpSellApi> = upSellApiProvider

  override fun get(): Any = UpSellRemoteDataSource(upSellApiProvider.get())
}
