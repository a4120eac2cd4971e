/*
 * Provides an AccountApi by asking the injected Retrofit to create a proxy for that interface.
 * Each get() call creates a new proxy.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.account.datasources.remote.account.AccountApi
import dagger.internal.Provider
import retrofit2.Retrofit

class RepositoryModule_ProvideAccountApiFactory(
  val `module`: RepositoryModule,
  val retrofitProvider: javax.inject.Provider<Retrofit>
) : Provider<AccountApi> {
  override fun get(): AccountApi = retrofitProvider.get().create(AccountApi::class.java)
}
