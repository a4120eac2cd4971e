/*
 * Dagger provider that on each get takes a Retrofit instance from its provider and returns the API
 * the module creates from it.
 */
package com.mitavik.parking.di.modules

import com.mitavik.core.repository.usermetrics.datasources.remote.UserMetricsApi
import dagger.internal.Provider
import retrofit2.Retrofit

class ParkingUserMetricsModule_ProvideUserMetricsApiFactory(
    private val module: ParkingUserMetricsModule,
    private val retrofitProvider: javax.inject.Provider<Retrofit>
) : Provider<UserMetricsApi> {
    override fun get(): UserMetricsApi {
        return module.provideUserMetricsApi(retrofitProvider.get())
    }
}
