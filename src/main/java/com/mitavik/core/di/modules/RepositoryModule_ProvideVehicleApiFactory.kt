/*
 * Creates a VehicleApi implementation from a Retrofit instance reached through a DelegateFactory.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.vehicle.datasources.remote.VehicleApi
import dagger.internal.DelegateFactory
import dagger.internal.Provider
import retrofit2.Retrofit

class RepositoryModule_ProvideVehicleApiFactory(
  @JvmField val module: RepositoryModule,
  retrofitProvider: DelegateFactory<Retrofit>
) : Provider<Any> {
  /**
   * A DelegateFactory throws if it is read before its delegate is set, so get() only works once
   * that delegate has been wired.
   */
  @JvmField val retrofitProvider: javax.inject.Provider<Retrofit> = retrofitProvider

  override fun get(): Any = retrofitProvider.get().create(VehicleApi::class.java)
}
