/*
 * Creates a new ParkingPreferencesDataSource from the Context its provider returns on each get()
 * call. The module reference is stored but not consulted when building it.
 */
package com.mitavik.core.di.modules

import android.content.Context
import com.mitavik.core.repository.parking.datasources.local.ParkingPreferencesDataSource
import dagger.internal.Provider

public class RepositoryModule_ProvideParkingPreferencesDataSourceFactory(
  @JvmField public val `module`: RepositoryModule,
  @JvmField public val contextProvider: javax.inject.Provider<Context>
) : Provider<ParkingPreferencesDataSource> {
  override public fun get(): ParkingPreferencesDataSource {
    val context = contextProvider.get()
    return ParkingPreferencesDataSource(context)
  }
}
