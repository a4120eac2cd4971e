/*
 * Assembles a MigrationRepositoryImpl from three sources: a remote migration data source, the
 * configuration preferences data source and a local migration data source. The constructor
 * parameters arrive as mixed provider types and are all kept as javax.inject providers. Each get()
 * resolves them in the order the repository constructor takes them and builds a new repository.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.account.MigrationRepositoryImpl
import com.mitavik.core.repository.account.datasources.local.migration.MigrationLocalDataSource
import com.mitavik.core.repository.account.datasources.local.migration.MigrationLocalDataSource_Factory
import com.mitavik.core.repository.account.datasources.remote.account.MigrationRemoteDataSource
import com.mitavik.core.repository.configuration.datasources.local.ConfigurationPreferencesDataSource
import dagger.internal.Provider

public class RepositoryModule_ProvideMigrationRepositoryFactory(
  `module`: RepositoryModule,
  remoteDataSourceProvider: javax.inject.Provider<MigrationRemoteDataSource>,
  preferencesDataSourceProvider: Provider<ConfigurationPreferencesDataSource>,
  migrationLocalDataSourceProvider: MigrationLocalDataSource_Factory
) : Provider<MigrationRepositoryImpl> {
  @JvmField public val `module`: RepositoryModule = module
  @JvmField public val remoteDataSourceProvider: javax.inject.Provider<MigrationRemoteDataSource> =
      remoteDataSourceProvider
  @JvmField public val preferencesDataSourceProvider: javax.inject.Provider<ConfigurationPreferencesDataSource> =
      preferencesDataSourceProvider
  /**
   * The concrete MigrationLocalDataSource_Factory is held under the general provider type, so
   * get() can resolve it the same way as the other two providers.
   */
  @Suppress("UNCHECKED_CAST")
  @JvmField public val migrationLocalDataSourceProvider: javax.inject.Provider<MigrationLocalDataSource> =
      migrationLocalDataSourceProvider as javax.inject.Provider<MigrationLocalDataSource>

  override public fun get(): MigrationRepositoryImpl {
    val remoteDataSource = remoteDataSourceProvider.get()
    val preferencesDataSource = preferencesDataSourceProvider.get()
    val migrationLocalDataSource = migrationLocalDataSourceProvider.get()
    return MigrationRepositoryImpl(remoteDataSource, preferencesDataSource, migrationLocalDataSource)
  }
}
