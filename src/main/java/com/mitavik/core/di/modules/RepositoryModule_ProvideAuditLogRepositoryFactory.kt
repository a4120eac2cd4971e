/*
 * Assembles an AuditLogRepositoryImpl from a remote source and a local source. Each get() call
 * builds a new repository.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.audit.AuditLogRepositoryImpl
import com.mitavik.core.repository.audit.datasources.local.AuditLogLocalDataSource
import com.mitavik.core.repository.audit.datasources.remote.AuditLogRemoteDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideAuditLogRepositoryFactory(
  val `module`: RepositoryModule,
  val auditLogRemoteDataSourceProvider: Provider<AuditLogRemoteDataSource>,
  val auditLogLocalDataSourceProvider: javax.inject.Provider<AuditLogLocalDataSource>
) : Provider<AuditLogRepositoryImpl> {
  /**
   * The remote source is passed first and the local source second, in the order the constructor
   * expects.
   */
  override fun get(): AuditLogRepositoryImpl =
      AuditLogRepositoryImpl(auditLogRemoteDataSourceProvider.get(),
      auditLogLocalDataSourceProvider.get())
}
