/*
 * Builds a parking repository from three data sources. Each source is pulled from its own provider
 * when get() runs, so every call yields a fresh ParkingRepositoryImpl.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.parking.ParkingRepositoryImpl
import com.mitavik.core.repository.parking.datasources.local.ParkingLocalDataSource
import com.mitavik.core.repository.parking.datasources.local.ParkingPreferencesDataSource
import com.mitavik.core.repository.parking.datasources.remote.ParkingRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideParkingRepositoryFactory(
  @JvmField val module: RepositoryModule,
  @JvmField val localDataSourceProvider: javax.inject.Provider<ParkingLocalDataSource>,
  @JvmField val preferencesDataSourceProvider: javax.inject.Provider<ParkingPreferencesDataSource>,
  @JvmField val remoteDataSourceProvider: javax.inject.Provider<ParkingRemoteDataSource>
) : Provider<Any> {
  /**
   * The result is typed Any, so the caller must cast it. Providers are read in local, preferences,
   * remote order to fill the constructor.
   */
  override fun get(): Any = ParkingRepositoryImpl(localDataSourceProvider.get(), preferencesDataSourceProvider.get(), remoteDataSourceProvider.get())
}
