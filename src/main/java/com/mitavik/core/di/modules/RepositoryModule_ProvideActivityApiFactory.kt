/*
 * Provides an ActivityApi by asking the injected Retrofit to create a proxy for that interface.
 * Each get() call creates a new proxy.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.activity.datasources.remote.ActivityApi
import dagger.internal.Provider
import retrofit2.Retrofit

class RepositoryModule_ProvideActivityApiFactory(
  val `module`: RepositoryModule,
  val retrofitProvider: javax.inject.Provider<Retrofit>
) : Provider<ActivityApi> {
  override fun get(): ActivityApi = retrofitProvider.get().create(ActivityApi::class.java)
}
