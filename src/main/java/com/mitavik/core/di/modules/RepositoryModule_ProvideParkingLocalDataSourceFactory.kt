/*
 * Wraps the provider's AppDatabase in a new ParkingLocalDataSource on each get() call. Any reuse
 * of the database is left to the provider, and any reuse of the data source is left to callers.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.AppDatabase
import com.mitavik.core.repository.parking.datasources.local.ParkingLocalDataSource
import dagger.internal.Provider

public class RepositoryModule_ProvideParkingLocalDataSourceFactory(
  @JvmField public val `module`: RepositoryModule,
  @JvmField public val appDatabaseProvider: javax.inject.Provider<AppDatabase>
) : Provider<ParkingLocalDataSource> {
  override public fun get(): ParkingLocalDataSource {
    val appDatabase = appDatabaseProvider.get()
    return ParkingLocalDataSource(appDatabase)
  }
}
