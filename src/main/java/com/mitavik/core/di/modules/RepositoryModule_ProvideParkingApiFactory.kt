/*
 * Produces a ParkingApi implementation by calling create on the Retrofit instance its provider
 * returns. Each get() gives a new proxy that uses that Retrofit's configuration.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.parking.datasources.remote.ParkingApi
import dagger.internal.Provider
import retrofit2.Retrofit

public class RepositoryModule_ProvideParkingApiFactory(
  @JvmField public val `module`: RepositoryModule,
  @JvmField public val retrofitProvider: javax.inject.Provider<Retrofit>
) : Provider<ParkingApi> {
  override public fun get(): ParkingApi {
    val retrofit = retrofitProvider.get()
    return retrofit.create(ParkingApi::class.java)
  }
}
