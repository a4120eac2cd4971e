/*
 * Creates a ServiceApi implementation from the Retrofit instance supplied by the provider. Each
 * get() call asks Retrofit for a new proxy object.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.service.datasources.remote.ServiceApi
import dagger.internal.Provider
import retrofit2.Retrofit

class RepositoryModule_ProvideServiceApiFactory(
  @JvmField val module: RepositoryModule,
  @JvmField val retrofitProvider: javax.inject.Provider<Retrofit>
) : Provider<Any> {
  override fun get(): Any = retrofitProvider.get().create(ServiceApi::class.java)
}
