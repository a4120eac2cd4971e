/*
 * Dagger provider that on each get asks the API provider for an instance and passes it to the
 * module to build a remote data source.
 */
package com.mitavik.parking.di.modules

import com.mitavik.core.repository.usermetrics.datasources.remote.UserMetricsApi
import com.mitavik.core.repository.usermetrics.datasources.remote.UserMetricsRemoteDataSource
import dagger.internal.Provider

class ParkingUserMetricsModule_ProvideUserMetricsRemoteDataSourceFactory(
    private val module: ParkingUserMetricsModule,
    private val userMetricsApiProvider: Provider<UserMetricsApi>
) : Provider<UserMetricsRemoteDataSource> {
    override fun get(): UserMetricsRemoteDataSource {
        return module.provideUserMetricsRemoteDataSource(userMetricsApiProvider.get())
    }
}
