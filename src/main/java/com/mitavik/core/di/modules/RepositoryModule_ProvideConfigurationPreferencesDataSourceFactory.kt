/*
 * Supplies a ConfigurationPreferencesDataSource built from the Context that the context provider
 * returns. Each get() call constructs a new instance, and the module reference is stored but never
 * read here.
 */
package com.mitavik.core.di.modules

import android.content.Context
import com.mitavik.core.repository.configuration.datasources.local.ConfigurationPreferencesDataSource
import dagger.internal.Provider

public class RepositoryModule_ProvideConfigurationPreferencesDataSourceFactory(
  @JvmField public val `module`: RepositoryModule,
  @JvmField public val contextProvider: javax.inject.Provider<Context>
) : Provider<ConfigurationPreferencesDataSource> {
  override public fun get(): ConfigurationPreferencesDataSource {
    val context = contextProvider.get()
    return ConfigurationPreferencesDataSource(context)
  }
}
