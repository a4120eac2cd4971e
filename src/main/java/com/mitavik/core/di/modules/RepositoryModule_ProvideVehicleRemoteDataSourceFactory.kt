/*
 * Wraps the VehicleApi from its provider in a fresh VehicleRemoteDataSource on every get() call.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.vehicle.datasources.remote.VehicleApi
import com.mitavik.core.repository.vehicle.datasources.remote.VehicleRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideVehicleRemoteDataSourceFactory(
  @JvmField val module: RepositoryModule,
  vehicleApiProvider: Provider<VehicleApi>
) : Provider<Any> {
  /**
   * The field exposes the javax.inject interface, while the constructor accepts the Dagger
   * provider type.
   */
  @JvmField val vehicleApiProvider: javax.inject.Provider<VehicleApi> = vehicleApiProvider

  override fun get(): Any = VehicleRemoteDataSource(vehicleApiProvider.get())
}
