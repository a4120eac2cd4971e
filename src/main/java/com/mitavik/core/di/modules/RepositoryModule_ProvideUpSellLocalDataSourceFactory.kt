/*
 * Builds a new UpSellLocalDataSource from the Android Context supplied by the provider each time
 * get() is called.
 */
package com.mitavik.core.di.modules

import android.content.Context
import com.mitavik.core.repository.upsell.datasources.local.UpSellLocalDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideUpSellLocalDataSourceFactory(
  @JvmField val module: RepositoryModule,
  @JvmField val contextProvider: javax.inject.Provider<Context>
) : Provider<Any> {
  override fun get(): Any = UpSellLocalDataSource(contextProvider.get())
}
