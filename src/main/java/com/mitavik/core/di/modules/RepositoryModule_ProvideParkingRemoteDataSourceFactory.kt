/*
 * Builds a ParkingRemoteDataSource that combines a ParkingApi and an ActivityApi, resolving both
 * from providers on each get(). The ActivityApi provider comes in as a dagger.internal Provider
 * and is stored under its javax.inject type.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.activity.datasources.remote.ActivityApi
import com.mitavik.core.repository.parking.datasources.remote.ParkingApi
import com.mitavik.core.repository.parking.datasources.remote.ParkingRemoteDataSource
import dagger.internal.Provider

public class RepositoryModule_ProvideParkingRemoteDataSourceFactory(
  `module`: RepositoryModule,
  activityApiProvider: Provider<ActivityApi>,
  parkingApiProvider: javax.inject.Provider<ParkingApi>
) : Provider<ParkingRemoteDataSource> {
  @JvmField public val `module`: RepositoryModule = module
  @JvmField public val parkingApiProvider: javax.inject.Provider<ParkingApi> = parkingApiProvider
  @JvmField public val activityApiProvider: javax.inject.Provider<ActivityApi> = activityApiProvider

  override public fun get(): ParkingRemoteDataSource {
    val parkingApi = parkingApiProvider.get()
    val activityApi = activityApiProvider.get()
    // The data source constructor takes the parking API first, even though the activity provider
    // is the earlier parameter of this class.
    return ParkingRemoteDataSource(parkingApi, activityApi)
  }
}
