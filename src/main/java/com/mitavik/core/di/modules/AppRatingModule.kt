/*
 * Assembles the app rating objects by hand. The repository pairs a remote data source over a
 * Retrofit-created AppRatingApi with a local data source on the Context, and the service combines
 * that repository with a time service and a feature check.
 */
package com.mitavik.core.di.modules

import android.content.Context
import com.mitavik.core.domain.repository.AppRatingRepository
import com.mitavik.core.domain.service.AppRatingService
import com.mitavik.core.domain.service.TimeService
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.repository.apprating.AppRatingRepositoryImpl
import com.mitavik.core.repository.apprating.datasources.local.AppRatingLocalDataSource
import com.mitavik.core.repository.apprating.datasources.remote.AppRatingApi
import com.mitavik.core.repository.apprating.datasources.remote.AppRatingRemoteDataSource
import com.mitavik.core.service.AppRatingServiceImpl
import retrofit2.Retrofit

/**
 * Binds the app rating repository, on the backend's support API and local preferences, and the
 * service that decides when to ask for a rating.
 */
class AppRatingModule {

    /**
     * Each call builds a new API proxy, both data sources and a new repository; whether one
     * instance is shared depends on how the graph scopes this method.
     */
    fun provideAppRatingRepository(retrofit: Retrofit, context: Context): AppRatingRepository =
        AppRatingRepositoryImpl(
            AppRatingRemoteDataSource(retrofit.create(AppRatingApi::class.java)),
            AppRatingLocalDataSource(context)
        )

    fun provideAppRatingService(
        timeService: TimeService,
        appRatingRepository: AppRatingRepository,
        isFeatureEnableUseCase: IsFeatureEnableUseCase,
    ): AppRatingService = AppRatingServiceImpl(timeService, appRatingRepository, isFeatureEnableUseCase)
}
