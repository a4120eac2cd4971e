/*
 * Assembles VehicleRepositoryImpl from remote, local and preferences data sources. Each source is
 * resolved from its provider when get() runs, so every call returns a separate repository.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.vehicle.VehicleRepositoryImpl
import com.mitavik.core.repository.vehicle.datasources.local.VehicleLocalDataSource
import com.mitavik.core.repository.vehicle.datasources.local.VehiclePreferencesDataSource
import com.mitavik.core.repository.vehicle.datasources.remote.VehicleRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideVehicleRepositoryFactory(
  @JvmField val module: RepositoryModule,
  @JvmField val remoteDataSourceProvider: javax.inject.Provider<VehicleRemoteDataSource>,
  @JvmField val localDataSourceProvider: javax.inject.Provider<VehicleLocalDataSource>,
  preferencesDataSourceProvider: Provider<VehiclePreferencesDataSource>
) : Provider<Any> {
  /**
   * Only this provider is converted from the Dagger type; the other two arrive already as
   * javax.inject providers.
   */
  @JvmField val preferencesDataSourceProvider: javax.inject.Provider<VehiclePreferencesDataSource> = preferencesDataSourceProvider

  /**
   * Providers are read in remote, local, preferences order to fill the constructor, and the result
   * is typed Any.
   */
  override fun get(): Any = VehicleRepositoryImpl(remoteDataSourceProvider.get(), localDataSourceProvider.get(), preferencesDataSourceProvider.get())
}
