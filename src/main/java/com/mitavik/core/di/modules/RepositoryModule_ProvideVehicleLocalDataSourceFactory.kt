/*
 * Builds a new VehicleLocalDataSource on the app database taken from its provider each time get()
 * runs.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.AppDatabase
import com.mitavik.core.repository.vehicle.datasources.local.VehicleLocalDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideVehicleLocalDataSourceFactory(
  @JvmField val module: RepositoryModule,
  appDatabaseProvider: Provider<AppDatabase>
) : Provider<Any> {
  /**
   * Stored under the javax.inject interface that the public field declares, while the constructor
   * accepts the Dagger type.
   */
  @JvmField val appDatabaseProvider: javax.inject.Provider<AppDatabase> = appDatabaseProvider

  override fun get(): Any = VehicleLocalDataSource(appDatabaseProvider.get())
}
