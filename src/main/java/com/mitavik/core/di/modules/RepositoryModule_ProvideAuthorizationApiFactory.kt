/*
 * Provides an AuthorizationApi by asking the injected Retrofit to create a proxy for that
 * interface. Each get() call creates a new proxy.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.account.datasources.remote.authorization.AuthorizationApi
import dagger.internal.Provider
import retrofit2.Retrofit

class RepositoryModule_ProvideAuthorizationApiFactory(
  val `module`: RepositoryModule,
  val retrofitProvider: javax.inject.Provider<Retrofit>
) : Provider<AuthorizationApi> {
  override fun get(): AuthorizationApi =
      retrofitProvider.get().create(AuthorizationApi::class.java)
}
