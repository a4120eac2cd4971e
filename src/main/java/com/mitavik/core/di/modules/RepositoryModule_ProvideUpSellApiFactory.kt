/*
 * Creates an UpSellApi implementation through the Retrofit instance from its provider, yielding a
 * new proxy object on each get() call.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.upsell.datasources.remote.UpSellApi
import dagger.internal.Provider
import retrofit2.Retrofit

class RepositoryModule_ProvideUpSellApiFactory(
  @JvmField val module: RepositoryModule,
  @JvmField val retrofitProvider: javax.inject.Provider<Retrofit>
) : Provider<Any> {
  override fun get(): Any = retrofitProvider.get().create(UpSellApi::class.java)
}
