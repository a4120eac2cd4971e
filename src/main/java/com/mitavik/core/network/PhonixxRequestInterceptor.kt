/*
 * Prepares each request passing through it for the backend. intercept picks a
 * CountryConfiguration, buildRequest adds the shared headers and points the URL at the address
 * resolved for that country, and applyTargetUrl performs the URL change. Callers steer it with
 * internal tag headers: a marker under "@" selects the path that takes the country from a header
 * and sends no account data, and a marker under "@1" keeps the caller's host and path. The @, @1
 * and COUNTRY_CONFIGURATION tags are stripped before the request goes on.
 */
package com.mitavik.core.network

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.network.auth.PMAuthTokenProvided
import com.mitavik.core.network.auth.findAnnotation
import com.mitavik.core.utils.fromAbbreviation
import dagger.Lazy
import java.io.IOException
import javax.inject.Inject
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Interceptor that sets up the headers and base url for the request.
 *
 * @property configurationRepository Reference to [ConfigurationRepository] for the [CountryConfiguration] of the session.
 * @property accountRepository Reference to [AccountRepository] for handling user authentication.
 */
class PhonixxRequestInterceptor : Interceptor {

    /**
     * Field-injected, so both fields must be set before the first intercept call; reading an unset
     * lateinit property throws.
     */
    @Inject
    lateinit var configurationRepository: ConfigurationRepository

    /**
     * Wrapped in Lazy, so AccountRepository is only created on the first get(), and that call only
     * happens on the account branch.
     */
    @Inject
    lateinit var accountRepository: Lazy<AccountRepository>

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // headers() returns every value of the "@" header, so the marker matches if any one of
        // them equals it.
        val shouldNotBeIntercepted = "SHOULD_NOT_BE_INTERCEPTED" in request.headers(TAG_INTERCEPTION)

        return if (shouldNotBeIntercepted) {
            val resourceCode = request.header(TAG_RESOURCE_CODE)
            // Without a COUNTRY_CONFIGURATION tag the default country is used; otherwise the tag
            // value goes to fromAbbreviation.
            val countryConfiguration = if (resourceCode == null) {
                configurationRepository.getDefaultCountry()
            } else {
                fromAbbreviation(CountryConfiguration.NL, resourceCode)
            }

            request = buildRequest(request, countryConfiguration, shouldRewriteUrl = !isRewriteExcluded(request)).apply {
                // newBuilder copies every header, tags included, so the internal tags are removed
                // here to keep them out of the outgoing request.
                removeHeader(TAG_INTERCEPTION)
                removeHeader(TAG_EXCLUDE_FROM_REWRITE)
                removeHeader(TAG_RESOURCE_CODE)
                // request still refers to the original request here, because the reassignment only
                // happens after build().
                val uiCulture = request.header(TAG_UI_CULTURE)
                    ?: configurationRepository.getUiCultureForCountry(countryConfiguration)

                // Falls back to the app's UI culture when neither the header nor the configuration
                // gives a culture.
                header(HEADER_LANGUAGE, uiCulture ?: configurationRepository.getUiCulture())
                header(HEADER_REMOTE_CLIENT, VALUE_ANDROID)
                header(HEADER_REMOTE_CLIENT_VERSION, configurationRepository.appVersionName)
            }.build()

            chain.proceed(request)
        } else {
            // Without the marker the default country always drives the URL and SupplierId, and the
            // remaining headers come from the stored account.
            request = buildRequest(request, configurationRepository.getDefaultCountry(), shouldRewriteUrl = !isRewriteExcluded(request)).apply {
                removeHeader(TAG_INTERCEPTION)
                removeHeader(TAG_EXCLUDE_FROM_REWRITE)
                removeHeader(TAG_RESOURCE_CODE)
                val account = accountRepository.get().getAccountWithUserProfile()
                val user = account?.account
                val userProfile = account?.userProfile
                // Read from chain.request(), the unmodified original; when findAnnotation finds no
                // PMAuthTokenProvided on it, the stored user token is added below.
                val tokenMissing = chain.request().findAnnotation(PMAuthTokenProvided::class.java) == null

                if (user == null) {
                    header(HEADER_LANGUAGE, configurationRepository.getUiCulture())
                    // header() replaces the country-specific SupplierId set in buildRequest with
                    // the app's general one when no user is stored.
                    header(HEADER_SUPPLIER_ID, configurationRepository.getSupplierId().toString())
                } else {
                    userProfile?.clientType?.let { clientType ->
                        header(HEADER_CLIENT_TYPE, clientType.value)
                    }
                    // Prefers the profile's culture and falls back to the app UI culture when the
                    // profile or its culture is null.
                    header(
                        HEADER_LANGUAGE,
                        userProfile?.uiCulture ?: configurationRepository.getUiCulture(),
                    )
                    userProfile?.country?.let {
                        header(HEADER_COUNTRY, it)
                    }

                    // Only when the request did not bring its own token; a null user token adds
                    // nothing.
                    if (tokenMissing) {
                        user.token?.let {
                            header(HEADER_AUTH, it)
                        }
                    }

                    configurationRepository.pushToken?.let { pushToken ->
                        header(HEADER_DEVICE_ID, pushToken)
                    }
                }
                // Set in both branches, after all other headers.
                header(HEADER_REMOTE_CLIENT, VALUE_ANDROID)
                header(HEADER_REMOTE_CLIENT_VERSION, configurationRepository.appVersionName)
            }.build()

            chain.proceed(request)
        }
    }

    private fun buildRequest(
        request: Request,
        countryConfiguration: CountryConfiguration,
        shouldRewriteUrl: Boolean,
    ): Request.Builder {
        val builder = request.newBuilder()

        val defaultUserAgent = configurationRepository.getAppUserAgent()
        // When the URL is rewritten, the app user agent always wins. When it is not, the caller's
        // User-Agent is kept if it has one.
        builder.header(HEADER_USER_AGENT, if (!shouldRewriteUrl) request.header(HEADER_USER_AGENT) ?: defaultUserAgent else defaultUserAgent)

        builder.header(HEADER_PRAGMA, VALUE_NO_CACHE)

        builder.header(HEADER_ACCEPT, "application/json")
        builder.header(HEADER_SUPPLIER_ID, configurationRepository.getSupplierIdForCountry(countryConfiguration.countryAbbreviation).toString())

        val targetUrl = CoreUrls.resolveUrl(countryConfiguration, configurationRepository.getApplicationMode(), configurationRepository.getManualBaseUrl())

        // A target string OkHttp cannot parse becomes null, and applyTargetUrl then returns the
        // URL unchanged instead of failing the call.
        val targetHttpUrl: HttpUrl? = try {
            targetUrl.toHttpUrl()
        } catch (_: IllegalArgumentException) {
            null
        }

        val updatedRequest = request.url.applyTargetUrl(targetHttpUrl, shouldRewriteUrl)
        builder.url(updatedRequest)

        return builder
    }

    /**
     * Scheme is always copied from the target. Host, port and path change only when rewriting.
     * Query and fragment are never touched. pathSegments is never empty: a root path is [""], so
     * last() cannot throw.
     */
    private fun HttpUrl.applyTargetUrl(targetHttpUrl: HttpUrl?, shouldRewriteUrl: Boolean): HttpUrl {
        if (targetHttpUrl == null) return this

        val updatedRequest = newBuilder().apply {
            scheme(targetHttpUrl.scheme)
            if (shouldRewriteUrl) {
                host(targetHttpUrl.host)
                port(targetHttpUrl.port)

                val currentLastSegment = pathSegments.last()
                val targetLastSegment = targetHttpUrl.pathSegments.last()

                if (currentLastSegment == "api" && targetLastSegment != "api") {
                    removePathSegment(0)
                } else if (currentLastSegment != "api" && targetLastSegment == "api") {
                    // Example: current path /v1/users with a target ending in /api gives ["api",
                    // "v1", "users"], rebuilt as /api/v1/users.
                    val baseSegment = targetHttpUrl.pathSegments.last()
                    val pathSegments = pathSegments
                    val updatedPathSegments = mutableListOf<String>()
                    updatedPathSegments.add(baseSegment)
                    // Blank segments are dropped, so a trailing slash such as /v1/ leaves no empty
                    // segment in the middle of the rebuilt path.
                    updatedPathSegments.addAll(pathSegments.filter { it.isNotBlank() })

                    // Iterates the HttpUrl's own list, which the builder does not change, so the
                    // loop runs once per original segment even as each call shrinks the builder.
                    pathSegments.forEach { _ ->
                        removePathSegment(0)
                    }

                    updatedPathSegments.forEach {
                        addPathSegment(it)
                    }
                }
            }
        }.build()
        return updatedRequest
    }

    companion object {

        /**
         * The tags are for different direction of headers in the OkHttp interceptor chain. Here we use them for internal app communication between interceptors only.
         */
        private const val TAG_INTERCEPTION = "@"
        private const val EXCLUDED_FROM_REWRITE = "SHOULD_NOT_BE_REWRITTEN"
        private const val TAG_EXCLUDE_FROM_REWRITE = "@1"
        /**
         * Internal tag headers read by intercept: COUNTRY_CONFIGURATION holds a country
         * abbreviation, and UI_CULTURE holds a value sent as Accept-Language.
         */
        private const val TAG_RESOURCE_CODE = "COUNTRY_CONFIGURATION"
        private const val TAG_UI_CULTURE = "UI_CULTURE"
        private const val HEADER_LANGUAGE = "Accept-Language"
        private const val HEADER_REMOTE_CLIENT = "X-Remote-Client"
        private const val HEADER_REMOTE_CLIENT_VERSION = "X-Remote-Client-Version"
        private const val HEADER_USER_AGENT = "User-Agent"
        private const val HEADER_PRAGMA = "Pragma"
        private const val HEADER_ACCEPT = "Accept"
        private const val HEADER_SUPPLIER_ID = "SupplierId"
        private const val HEADER_COUNTRY = "Country"
        private const val HEADER_AUTH = "PmAuthenticationToken"
        private const val HEADER_DEVICE_ID = "X-Device-Id"
        private const val HEADER_CLIENT_TYPE = "ClientType"

        private const val VALUE_NO_CACHE = "no-cache"
        private const val VALUE_ANDROID = "Android"

        fun isRewriteExcluded(request: Request) = EXCLUDED_FROM_REWRITE in request.headers(TAG_EXCLUDE_FROM_REWRITE)
    }
}
