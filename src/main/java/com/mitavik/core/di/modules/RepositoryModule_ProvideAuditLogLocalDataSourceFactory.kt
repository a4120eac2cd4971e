/*
 * Provides an AuditLogLocalDataSource over a FrontendLoggingDatabase. This is the type
 * RepositoryModule builds separately from AppDatabase, so audit storage sits apart from the main
 * database.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.FrontendLoggingDatabase
import com.mitavik.core.repository.audit.datasources.local.AuditLogLocalDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideAuditLogLocalDataSourceFactory(
  val `module`: RepositoryModule,
  val frontendLoggingDatabaseProvider: Provider<FrontendLoggingDatabase>
) : Provider<AuditLogLocalDataSource> {
  override fun get(): AuditLogLocalDataSource =
      AuditLogLocalDataSource(frontendLoggingDatabaseProvider.get())
}
