/*
 * Exposes the Retrofit instance held by an injected CoreRetrofit as a standalone Retrofit binding.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.network.CoreRetrofit
import dagger.internal.Preconditions
import dagger.internal.Provider
import retrofit2.Retrofit

class NetworkModule_ProvideRetrofitFactory(
  val `module`: NetworkModule,
  val coreRetrofitProvider: javax.inject.Provider<CoreRetrofit>
) : Provider<Retrofit> {
  override fun get(): Retrofit {
    val retrofit = coreRetrofitProvider.get().retrofit
    // Throws if the property is null, so consumers never receive a null Retrofit.
    Preconditions.checkNotNullFromProvides(retrofit)
    return retrofit
  }
}
