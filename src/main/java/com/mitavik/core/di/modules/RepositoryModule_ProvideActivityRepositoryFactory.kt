/*
 * Builds an ActivityRepositoryImpl only from parking data sources: remote, local and preferences.
 * No activity-specific source is involved.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.activity.ActivityRepositoryImpl
import com.mitavik.core.repository.parking.datasources.local.ParkingLocalDataSource
import com.mitavik.core.repository.parking.datasources.local.ParkingPreferencesDataSource
import com.mitavik.core.repository.parking.datasources.remote.ParkingRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideActivityRepositoryFactory(
  val `module`: RepositoryModule,
  val parkingRemoteDataSourceProvider: javax.inject.Provider<ParkingRemoteDataSource>,
  val parkingLocalDataSourceProvider: javax.inject.Provider<ParkingLocalDataSource>,
  val parkingPreferencesDataSourceProvider: Provider<ParkingPreferencesDataSource>
) : Provider<ActivityRepositoryImpl> {
  override fun get(): ActivityRepositoryImpl {
    val parkingRemoteDataSource = parkingRemoteDataSourceProvider.get()
    val parkingLocalDataSource = parkingLocalDataSourceProvider.get()
    val parkingPreferencesDataSource = parkingPreferencesDataSourceProvider.get()
    // The sources are fetched remote, local, preferences, but the constructor takes local,
    // preferences, then remote. Keep this order if the lines are edited.
    return ActivityRepositoryImpl(parkingLocalDataSource, parkingPreferencesDataSource,
        parkingRemoteDataSource)
  }
}
