/*
 * Builds a Retrofit client on OkHttp with 30-second connect and read timeouts, a disk cache, an
 * authenticator and a fixed chain of interceptors. The client is built once at construction.
 * updateBaseUrl replaces it after resolving a new address through CoreUrls.resolveUrl, so callers
 * must read retrofit again after a base url change.
 */
package com.mitavik.core.network

import com.google.gson.Gson
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.network.auth.CoreSessionAuthenticator
import com.mitavik.core.repository.configuration.ApplicationMode
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CoreRetrofit(
    private var baseUrl: String,
    private val authenticator: CoreSessionAuthenticator,
    private val serverDateInterceptor: ServerDateInterceptor,
    private val phonixxRequestInterceptor: PhonixxRequestInterceptor,
    private val interceptor: Interceptor,
    private val cacheDirectory: File,
    private val gson: Gson,
    private val phonixxErrorInterceptor: PhonixxErrorInterceptor,
    private val firebaseAppCheckTokenInterceptor: FirebaseAppCheckTokenInterceptor
) {
    // 4 * 1024 * 1024 = 4,194,304 bytes of disk cache, shared by every client built here.
    private val cache = Cache(cacheDirectory, (4 * 1024 * 1024).toLong())

    /**
     * Must stay declared after cache, because property initializers run in order and buildRetrofit
     * reads cache.
     */
    var retrofit: Retrofit = buildRetrofit()

    fun updateBaseUrl(countryConfiguration: CountryConfiguration, applicationMode: ApplicationMode, manualUrl: String) {
        baseUrl = CoreUrls.resolveUrl(
            countryConfiguration = countryConfiguration,
            applicationMode = applicationMode,
            manualUrl = manualUrl
        )
        // Retrofit fixes its base url at build time, so a whole new client is created.
        retrofit = buildRetrofit()
    }

    private fun buildRetrofit(): Retrofit {
        val loggingInterceptor = HttpLoggingInterceptor()
        // Level NONE keeps the logging interceptor in the chain, but it prints nothing.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        val httpClientBuilder = OkHttpClient.Builder()
        httpClientBuilder.connectTimeout(30, TimeUnit.SECONDS)
        httpClientBuilder.readTimeout(30, TimeUnit.SECONDS)

        // OkHttp calls the authenticator when a response asks for credentials, such as a 401, so
        // that it can supply a retried request.
        httpClientBuilder.authenticator(authenticator)
        // Application interceptors see requests in the order added, from serverDateInterceptor
        // through to the injected interceptor. Responses return in reverse order.
        httpClientBuilder.addInterceptor(serverDateInterceptor)
        httpClientBuilder.addInterceptor(phonixxRequestInterceptor)
        httpClientBuilder.addInterceptor(firebaseAppCheckTokenInterceptor)
        httpClientBuilder.addInterceptor(phonixxErrorInterceptor)
        httpClientBuilder.addInterceptor(loggingInterceptor)
        httpClientBuilder.addInterceptor(interceptor)
        httpClientBuilder.cache(cache)
        val client = httpClientBuilder.build()

        return Retrofit.Builder().client(client)
            .baseUrl(baseUrl)
            .addConverterFactory(DoubleFormatConverter.Factory)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }
}
