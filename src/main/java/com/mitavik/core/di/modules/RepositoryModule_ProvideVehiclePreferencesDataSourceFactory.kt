/*
 * Creates a new VehiclePreferencesDataSource from the Android Context provided at the moment get()
 * is called.
 */
package com.mitavik.core.di.modules

import android.content.Context
import com.mitavik.core.repository.vehicle.datasources.local.VehiclePreferencesDataSource
import dagger.internal.Provider

class RepositoryModule_ProvideVehiclePreferencesDataSourceFactory(
  @JvmField val module: RepositoryModule,
  @JvmField val contextProvider: javax.inject.Provider<Context>
) : Provider<Any> {
  override fun get(): Any = VehiclePreferencesDataSource(contextProvider.get())
}
