/*
 * Builds a ServiceLocalDataSource from an Android Context and the app database. Both are fetched
 * from their providers on each get() call, so a new instance is built every time.
 */
package com.mitavik.core.di.modules

import android.content.Context
import com.mitavik.core.repository.AppDatabase
import com.mitavik.core.repository.service.datasources.local.ServiceLocalDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideServiceLocalDataSourceFactory(
  @JvmField val module: RepositoryModule,
  @JvmField val contextProvider: javax.inject.Provider<Context>,
  @JvmField val appDatabaseProvider: javax.inject.Provider<AppDatabase>
) : Provider<Any> {
  override fun get(): Any = ServiceLocalDataSource(contextProvider.get(), appDatabaseProvider.get())
}
