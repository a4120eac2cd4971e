/*
 * Adds a Firebase App Check attestation token to outgoing OkHttp requests that opt in through a
 * marker header, but only while the device attestation feature is enabled. intercept checks the
 * marker and the feature flag, then blocks on getAppCheckToken. getAppCheckToken reports each
 * outcome to analytics and, for failures whose message holds a listed code, waits and tries
 * exactly once more. A missing token never stops the request; it is sent without the attestation
 * header.
 */
package com.mitavik.core.network

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.presentation.analytics.AnalyticsManager
import com.mitavik.core.service.AppCheckTokenService
import dagger.Lazy
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The Lazy wrappers delay building the feature use case and the analytics manager until first use;
 * the feature use case is resolved only for requests carrying the marker, because the || check
 * stops early.
 */
class FirebaseAppCheckTokenInterceptor(
    private val appCheckTokenService: AppCheckTokenService,
    private val isFeatureEnableUseCase: Lazy<IsFeatureEnableUseCase>,
    private val configurationRepository: ConfigurationRepository,
    private val analyticsManager: Lazy<AnalyticsManager>,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        val requestHeaders = original.headers("@2")

        // Requests without the marker value, or with the feature off, are sent exactly as they
        // arrived.
        if (!requestHeaders.contains("SHOULD_ADD_APP_CHECK_TOKEN") ||
            !isFeatureEnableUseCase.get().isFeatureEnabled(Feature.ENABLE_DEVICE_ATTESTATION)
        ) {
            return chain.proceed(requestBuilder.build())
        }

        // Strips the marker header so it does not reach the server.
        requestBuilder.removeHeader("@2")
        // runBlocking holds the OkHttp call thread for the whole fetch, which with one retry can
        // last two fetches plus the configured delay.
        val token = runBlocking {
            getAppCheckToken(canRetry = true)
        }
        token?.let {
            requestBuilder.addHeader("x-attestation-token", token)
        }

        return chain.proceed(requestBuilder.build())
    }

    /**
     * Fetches a Firebase App Check token and tracks the outcome with [AnalyticsManager].
     * When fetching fails with a message containing one of [retryableErrorCodes] and [canRetry] is set,
     * it waits for the configured last sync time (in seconds) and tries once more.
     * Any exception is recorded to Crashlytics and yields null.
     */
    internal suspend fun getAppCheckToken(canRetry: Boolean): String? {
        try {
            val tokenResult = appCheckTokenService.getAppCheckToken()
            return tokenResult.fold(
                onSuccess = {
                    if (!it.isNullOrBlank()) {
                        analyticsManager.get().trackEvent(
                            "AttestationTokenReceived",
                        )
                        return it
                    } else {
                        analyticsManager.get().trackEvent(
                            "AttestationTokenReceivedEmpty",
                        )
                        return null
                    }
                },
                onFailure = { appCheckError ->
                    val appCheckErrorMessage = appCheckError.message.orEmpty()
                    analyticsManager.get().trackAttestationTokenError(
                        appCheckErrorMessage,
                    )
                    val currentRetryDelayInSeconds = configurationRepository.getAttestationRetryDelaySeconds()
                    if (canRetry && retryableErrorCodes.any { appCheckErrorMessage.contains(it) }) {
                        // The configured value is in seconds, so 3 becomes a 3000 ms pause.
                        delay(currentRetryDelayInSeconds * 1000L)
                        analyticsManager.get().trackAttestationTokenRetried(
                            currentRetryDelayInSeconds,
                        )
                        // Passing false bounds the recursion, so each request triggers at most two
                        // fetches.
                        return getAppCheckToken(canRetry = false)
                    } else {
                        return null
                    }
                }
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(Throwable(message = "FireBase Get App Check Token Failed Exception $e"))
            return null
        }
    }

    companion object {
        /**
         * Matched as plain substrings of the failure message, so a message counts as retryable if
         * it contains any of these strings anywhere.
         */
        val retryableErrorCodes = listOf("-3", "-8", "-12", "-18", "-100", "-102")
    }
}
