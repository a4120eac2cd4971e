/*
 * Dagger bindings chain Retrofit into the metrics API, the API into the remote source, and that
 * source plus the local one into the repository, which is exposed through its domain interface.
 * The service is built separately from WorkManager. No method carries a scope, so Dagger calls it
 * again for each request.
 */
package com.mitavik.parking.di.modules

import androidx.work.WorkManager
import com.mitavik.core.domain.repository.UserMetricsRepository
import com.mitavik.core.repository.usermetrics.UserMetricsRepositoryImpl
import com.mitavik.core.repository.usermetrics.datasources.local.UserMetricsLocalDataSource
import com.mitavik.core.repository.usermetrics.datasources.remote.UserMetricsApi
import com.mitavik.core.repository.usermetrics.datasources.remote.UserMetricsRemoteDataSource
import com.mitavik.parking.domain.service.UserMetricsService
import com.mitavik.parking.service.UserMetricsServiceImpl
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
open class ParkingUserMetricsModule {

    @Provides
    fun provideUserMetricsApi(retrofit: Retrofit): UserMetricsApi {
        // Retrofit builds a runtime implementation of the interface from its annotations.
        return retrofit.create(UserMetricsApi::class.java)
    }

    @Provides
    fun provideUserMetricsRemoteDataSource(
        userMetricsApi: UserMetricsApi
    ): UserMetricsRemoteDataSource {
        return UserMetricsRemoteDataSource(userMetricsApi)
    }

    @Provides
    fun provideUserMetricsRepository(
        userMetricsRemoteDataSource: UserMetricsRemoteDataSource,
        userMetricsLocalDataSource: UserMetricsLocalDataSource
    ): UserMetricsRepository {
        return UserMetricsRepositoryImpl(userMetricsRemoteDataSource, userMetricsLocalDataSource)
    }

    @Provides
    fun provideUseMetricsService(workManager: WorkManager): UserMetricsService {
        // The service depends only on WorkManager, not on the repository above.
        return UserMetricsServiceImpl(workManager)
    }
}
