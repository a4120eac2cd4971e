/*
 * Wraps the ServiceApi from its provider in a new ServiceRemoteDataSource on every get() call.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.service.datasources.remote.ServiceApi
import com.mitavik.core.repository.service.datasources.remote.ServiceRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideServiceRemoteDataSourceFactory(
  @JvmField val module: RepositoryModule,
  serviceApiProvider: Provider<ServiceApi>
) : Provider<Any> {
  /**
   * The constructor takes the Dagger provider type, but the field stores it as the javax.inject
   * interface.
   */
  @JvmField val serviceApiProvider: javax.inject.Provider<ServiceApi> = serviceApiProvider

  override fun get(): Any = ServiceRemoteDataSource(serviceApiProvider.get())
}
