/*
 * Assembles ServiceRepositoryImpl from remote, local and preferences data sources. Each source is
 * resolved through its provider when get() runs, so repeated calls create separate repositories.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.service.ServiceRepositoryImpl
import com.mitavik.core.repository.service.datasources.local.ServiceLocalDataSource
import com.mitavik.core.repository.service.datasources.local.ServicePreferencesDataSource
import com.mitavik.core.repository.service.datasources.remote.ServiceRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideServiceRepositoryFactory(
  @JvmField val module: RepositoryModule,
  @JvmField val serviceRemoteDataSourceProvider: javax.inject.Provider<ServiceRemoteDataSource>,
  @JvmField val serviceLocalDataSourceProvider: javax.inject.Provider<ServiceLocalDataSource>,
  @JvmField val preferencesDataSourceProvider: javax.inject.Provider<ServicePreferencesDataSource>
) : Provider<Any> {
  /**
   * Remote is passed first here, unlike the parking factory, which starts with local. The result
   * is returned as Any and needs a cast.
   */
  override fun get(): Any = ServiceRepositoryImpl(serviceRemoteDataSourceProvider.get(), serviceLocalDataSourceProvider.get(), preferencesDataSourceProvider.get())
}
