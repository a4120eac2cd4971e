/*
 * Provides an AuditLogApi by asking the injected Retrofit to create a proxy for that interface.
 * Each get() call creates a new proxy.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.audit.datasources.remote.AuditLogApi
import dagger.internal.Provider
import retrofit2.Retrofit

class RepositoryModule_ProvideAuditLogApiFactory(
  val `module`: RepositoryModule,
  val retrofitProvider: javax.inject.Provider<Retrofit>
) : Provider<AuditLogApi> {
  override fun get(): AuditLogApi = retrofitProvider.get().create(AuditLogApi::class.java)
}
