/*
 * Builds a ConfigurationRepositoryImpl from the injected Context and a
 * ConfigurationPreferencesDataSource.
 */
package com.mitavik.core.di.modules

import android.content.Context
import com.mitavik.core.repository.configuration.ConfigurationRepositoryImpl
import com.mitavik.core.repository.configuration.datasources.local.ConfigurationPreferencesDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideConfigurationMigrationRepositoryFactory(
  val `module`: RepositoryModule,
  val contextProvider: javax.inject.Provider<Context>,
  val configurationPreferencesDataSourceProvider:
      javax.inject.Provider<ConfigurationPreferencesDataSource>
) : Provider<ConfigurationRepositoryImpl> {
  /**
   * Each call creates a new repository. The Context and the preferences source are whatever their
   * providers return at that moment.
   */
  override fun get(): ConfigurationRepositoryImpl =
      ConfigurationRepositoryImpl(contextProvider.get(),
      configurationPreferencesDataSourceProvider.get())
}
