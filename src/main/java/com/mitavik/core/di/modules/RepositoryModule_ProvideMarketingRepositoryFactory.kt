/*
 * Constructs a MarketingRepositoryImpl from a Context and an AuditLogLocalDataSource. The audit
 * log provider arrives as a dagger.internal Provider and is held under its javax.inject type. On
 * each call, get() asks both providers for fresh values and builds a new repository, caching
 * nothing.
 */
package com.mitavik.core.di.modules

import android.content.Context
import com.mitavik.core.repository.audit.datasources.local.AuditLogLocalDataSource
import com.mitavik.core.repository.marketing.MarketingRepositoryImpl
import dagger.internal.Provider

public class RepositoryModule_ProvideMarketingRepositoryFactory(
  `module`: RepositoryModule,
  auditLogLocalDataSourceProvider: Provider<AuditLogLocalDataSource>,
  contextProvider: javax.inject.Provider<Context>
) : Provider<MarketingRepositoryImpl> {
  @JvmField public val `module`: RepositoryModule = module
  @JvmField public val contextProvider: javax.inject.Provider<Context> = contextProvider
  @JvmField public val auditLogLocalDataSourceProvider: javax.inject.Provider<AuditLogLocalDataSource> =
      auditLogLocalDataSourceProvider

  override public fun get(): MarketingRepositoryImpl {
    val context = contextProvider.get()
    val auditLogLocalDataSource = auditLogLocalDataSourceProvider.get()
    return MarketingRepositoryImpl(context, auditLogLocalDataSource)
  }
}
