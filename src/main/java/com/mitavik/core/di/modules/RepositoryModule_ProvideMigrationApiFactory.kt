/*
 * Turns the Retrofit instance from its provider into a MigrationApi implementation via
 * retrofit.create. Each get() yields a new proxy that uses that Retrofit's configuration.
 */
package com.mitavik.core.di.modules

import com.mitavik.core.repository.account.datasources.remote.account.MigrationApi
import dagger.internal.Provider
import retrofit2.Retrofit

public class RepositoryModule_ProvideMigrationApiFactory(
  @JvmField public val `module`: RepositoryModule,
  @JvmField public val retrofitProvider: javax.inject.Provider<Retrofit>
) : Provider<MigrationApi> {
  override public fun get(): MigrationApi {
    val retrofit = retrofitProvider.get()
    return retrofit.create(MigrationApi::class.java)
  }
}
