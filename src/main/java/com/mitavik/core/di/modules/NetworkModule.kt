package com.mitavik.core.di.modules

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mitavik.core.di.ParkingAppHandler
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.network.CoreRetrofit
import com.mitavik.core.network.CoreUrls
import com.mitavik.core.network.FirebaseAppCheckTokenInterceptor
import com.mitavik.core.network.PhonixxErrorInterceptor
import com.mitavik.core.network.PhonixxRequestInterceptor
import com.mitavik.core.network.ServerDateInterceptor
import com.mitavik.core.network.auth.CoreSessionAuthenticator
import com.mitavik.core.network.deserializers.DateTypeDeserializer
import com.mitavik.core.presentation.analytics.AnalyticsManager
import com.mitavik.core.repository.configuration.ApplicationMode
import com.mitavik.core.service.AppCheckTokenService
import dagger.Lazy
import java.io.File
import java.util.Date
import okhttp3.Interceptor

/**
 * Builds the backend client. The base url is resolved from the configuration: the country, the
 * application mode and, in manual mode, the url set on the app settings screen (see
 * CoreUrls.resolveUrl). The app level hands in the ParkingAppHandler.
 */
abstract class NetworkModule(@JvmField val context: Context) {

    abstract val parkingAppHandler: ParkingAppHandler

    fun provideParkingAppHandler(): ParkingAppHandler = parkingAppHandler

    fun provideBaseUrl(configurationRepository: ConfigurationRepository): String = CoreUrls.resolveUrl(
        countryConfiguration = configurationRepository.getDefaultCountry() ?: CountryConfiguration.defaultCountry,
        applicationMode = configurationRepository.getApplicationMode() ?: ApplicationMode.PRODUCTION,
        manualUrl = configurationRepository.getManualBaseUrl().orEmpty()
    )

    /**
     * Dates in responses are read with the backend's date formats.
     */
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(Date::class.java, DateTypeDeserializer())
        .create()

    internal fun provideFirebaseAppCheckTokenInterceptor(
        appCheckTokenService: AppCheckTokenService,
        isFeatureEnableUseCase: Lazy<IsFeatureEnableUseCase>,
        configurationRepository: ConfigurationRepository,
        analyticsManager: Lazy<AnalyticsManager>,
    ): FirebaseAppCheckTokenInterceptor = FirebaseAppCheckTokenInterceptor(
        appCheckTokenService,
        isFeatureEnableUseCase,
        configurationRepository,
        analyticsManager
    )

    /**
     * No interceptor runs after the app's own ones, so the last one passes requests on unchanged.
     * Responses are cached in the app's cache directory.
     */
    internal fun provideCoreRetrofit(
        baseUrl: String,
        authenticator: CoreSessionAuthenticator,
        serverDateInterceptor: ServerDateInterceptor,
        phonixxRequestInterceptor: PhonixxRequestInterceptor,
        phonixxErrorInterceptor: PhonixxErrorInterceptor,
        firebaseAppCheckTokenInterceptor: FirebaseAppCheckTokenInterceptor,
        gson: Gson,
    ): CoreRetrofit = CoreRetrofit(
        baseUrl,
        authenticator,
        serverDateInterceptor,
        phonixxRequestInterceptor,
        Interceptor { chain -> chain.proceed(chain.request()) },
        File(context.cacheDir, "http"),
        gson,
        phonixxErrorInterceptor,
        firebaseAppCheckTokenInterceptor
    )
}
