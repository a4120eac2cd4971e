/*
 * Builds a MigrationRemoteDataSource around the MigrationApi obtained from its provider. The
 * constructor accepts a dagger.internal Provider and stores it as a javax.inject one. Every get()
 * call asks the provider again and creates a new data source.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.account.datasources.remote.account.MigrationApi
import com.mitavik.core.repository.account.datasources.remote.account.MigrationRemoteDataSource
import dagger.internal.Provider

public class RepositoryModule_ProvideMigrationRemoteDataSourceFactory(
  `module`: RepositoryModule,
  migrationApiProvider: Provider<MigrationApi>
) : Provider<MigrationRemoteDataSource> {
  @JvmField public val `module`: RepositoryModule = module
  @JvmField public val migrationApiProvider: javax.inject.Provider<MigrationApi> = migrationApiProvider

  override public fun get(): MigrationRemoteDataSource {
    val migrationApi = migrationApiProvider.get()
    return MigrationRemoteDataSource(migrationApi)
  }
}
