/*
 * Dagger provider that builds the repository through the module from a remote and a local data
 * source.
 */
package com.mitavik.parking.di.modules

import com.mitavik.core.domain.repository.UserMetricsRepository
import com.mitavik.core.repository.usermetrics.datasources.local.UserMetricsLocalDataSource
import com.mitavik.core.repository.usermetrics.datasources.remote.UserMetricsRemoteDataSource
import dagger.internal.Provider

class ParkingUserMetricsModule_ProvideUserMetricsRepositoryFactory(
    private val module: ParkingUserMetricsModule,
    private val remoteDataSourceProvider: Provider<UserMetricsRemoteDataSource>,
    private val localDataSourceProvider: Provider<UserMetricsLocalDataSource>
) : Provider<UserMetricsRepository> {
    /**
     * Both providers are asked again on every call, remote first, so this class keeps no
     * repository between calls.
     */
    override fun get(): UserMetricsRepository {
        return module.provideUserMetricsRepository(
            remoteDataSourceProvider.get(),
            localDataSourceProvider.get()
        )
    }
}
