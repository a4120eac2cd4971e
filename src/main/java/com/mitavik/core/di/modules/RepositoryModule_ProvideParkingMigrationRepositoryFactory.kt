/*
 * Builds a ParkingRepositoryImpl, not a migration-specific type, from parking local, preferences
 * and remote data sources, each obtained from its provider when get() runs. A new repository is
 * created per call. The sources are fetched and passed in constructor order: local, preferences,
 * remote.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.parking.ParkingRepositoryImpl
import com.mitavik.core.repository.parking.datasources.local.ParkingLocalDataSource
import com.mitavik.core.repository.parking.datasources.local.ParkingPreferencesDataSource
import com.mitavik.core.repository.parking.datasources.remote.ParkingRemoteDataSource
import dagger.internal.Provider

public class RepositoryModule_ProvideParkingMigrationRepositoryFactory(
  @JvmField public val `module`: RepositoryModule,
  @JvmField public val parkingLocalDataSourceProvider: javax.inject.Provider<ParkingLocalDataSource>,
  @JvmField public val parkingPreferencesDataSourceProvider: javax.inject.Provider<ParkingPreferencesDataSource>,
  @JvmField public val parkingRemoteDataSourceProvider: javax.inject.Provider<ParkingRemoteDataSource>
) : Provider<ParkingRepositoryImpl> {
  /**
   * Fetch order here matches the constructor, whereas the action repository factory reorders its
   * arguments.
   */
  override public fun get(): ParkingRepositoryImpl {
    val parkingLocalDataSource = parkingLocalDataSourceProvider.get()
    val parkingPreferencesDataSource = parkingPreferencesDataSourceProvider.get()
    val parkingRemoteDataSource = parkingRemoteDataSourceProvider.get()
    return ParkingRepositoryImpl(parkingLocalDataSource, parkingPreferencesDataSource,
        parkingRemoteDataSource)
  }
}
