/*
 * Assembles a ConfigurationRepositoryImpl from a Context and a ConfigurationPreferencesDataSource,
 * asking each provider for a value on every get() call. Nothing is cached here, so whether those
 * dependencies are shared or fresh is decided by the providers handed in.
 */
package com.mitavik.core.di.modules

import android.content.Context
import com.mitavik.core.repository.configuration.ConfigurationRepositoryImpl
import com.mitavik.core.repository.configuration.datasources.local.ConfigurationPreferencesDataSource
import dagger.internal.Provider

public class RepositoryModule_ProvideConfigurationRepositoryFactory(
  @JvmField public val `module`: RepositoryModule,
  @JvmField public val contextProvider: javax.inject.Provider<Context>,
  @JvmField public val preferencesDataSourceProvider: javax.inject.Provider<ConfigurationPreferencesDataSource>
) : Provider<ConfigurationRepositoryImpl> {
  override public fun get(): ConfigurationRepositoryImpl {
    val context = contextProvider.get()
    val preferencesDataSource = preferencesDataSourceProvider.get()
    return ConfigurationRepositoryImpl(context, preferencesDataSource)
  }
}
