/*
 * Provides an AuditLogRemoteDataSource wrapping the AuditLogApi from the injected provider. A new
 * data source object is created on every get() call.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.audit.datasources.remote.AuditLogApi
import com.mitavik.core.repository.audit.datasources.remote.AuditLogRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideAuditLogRemoteDataSourceFactory(
  val `module`: RepositoryModule,
  val auditLogApiProvider: Provider<AuditLogApi>
) : Provider<AuditLogRemoteDataSource> {
  override fun get(): AuditLogRemoteDataSource =
      AuditLogRemoteDataSource(auditLogApiProvider.get())
}
