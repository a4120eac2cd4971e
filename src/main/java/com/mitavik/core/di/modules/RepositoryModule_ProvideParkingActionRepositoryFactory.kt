/*
 * Builds a ParkingActionRepositoryImpl from the parking local, remote and preferences data
 * sources, fetching each from its provider on every get(). Nothing is cached, so the repository is
 * new on each call, and so are its sources if their providers return new ones.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.parking.datasources.local.ParkingLocalDataSource
import com.mitavik.core.repository.parking.datasources.local.ParkingPreferencesDataSource
import com.mitavik.core.repository.parking.datasources.remote.ParkingRemoteDataSource
import com.mitavik.core.repository.parkingaction.ParkingActionRepositoryImpl
import dagger.internal.Provider

public class RepositoryModule_ProvideParkingActionRepositoryFactory(
  @JvmField public val `module`: RepositoryModule,
  @JvmField public val parkingLocalDataSourceProvider: javax.inject.Provider<ParkingLocalDataSource>,
  @JvmField public val parkingRemoteDataSourceProvider: javax.inject.Provider<ParkingRemoteDataSource>,
  @JvmField public val parkingPreferencesDataSourceProvider: javax.inject.Provider<ParkingPreferencesDataSource>
) : Provider<ParkingActionRepositoryImpl> {
  override public fun get(): ParkingActionRepositoryImpl {
    val parkingLocalDataSource = parkingLocalDataSourceProvider.get()
    val parkingRemoteDataSource = parkingRemoteDataSourceProvider.get()
    val parkingPreferencesDataSource = parkingPreferencesDataSourceProvider.get()
    // The constructor takes preferences before remote, the reverse of the field and fetch order,
    // so the arguments are reordered relative to the fetches above.
    return ParkingActionRepositoryImpl(parkingLocalDataSource, parkingPreferencesDataSource,
        parkingRemoteDataSource)
  }
}
