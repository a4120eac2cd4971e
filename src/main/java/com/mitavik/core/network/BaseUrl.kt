/*
 * The API host for each country and environment. Some entries add a path segment that url appends
 * after the host. PROXY and NL_SIT point at the same host, and CoreUrls picks an entry by country
 * and ApplicationMode.
 */
package com.mitavik.core.network

internal enum class BaseUrl(val scheme: String, val host: String, val addition: String? = null) {
    NL_PROD(scheme = "https", host = "smart-migration-proxy.metersystem.example"),
    NL_PREPROD(scheme = "https", host = "nl-api.preprod.citymeter-nl.example", addition = "api"),
    NL_SIT(scheme = "https", host = "smart-migration-proxy-staging.metersystem.example"),
    NL_TEST(scheme = "https", host = "nl-api.test.citymeter-nl.example", addition = "api"),
    BE_PROD(scheme = "https", host = "be.citymeter.example", addition = "api"),
    BE_PREPROD(scheme = "https", host = "be.preprod.citymeter-nl.example", addition = "api"),
    BE_SIT(scheme = "https", host = "be.sit.citymeter-nl.example", addition = "api"),
    BE_TEST(scheme = "https", host = "be.test.citymeter-nl.example", addition = "api"),
    UK_PROD(scheme = "https", host = "uk.citymeter.example", addition = "api"),
    UK_PREPROD(scheme = "https", host = "phonixx.preprod.citymeter-nl.example", addition = "api"),
    UK_SIT(scheme = "https", host = "phonixx.sit.citymeter-nl.example", addition = "api"),
    UK_TEST(scheme = "https", host = "phonixx.test.citymeter-nl.example", addition = "api"),
    PROXY(scheme = "https", host = "smart-migration-proxy-staging.metersystem.example");

    val url = "$scheme://$host/${addition?.let { "$it/" } ?: ""}"
    /**
     * Scheme and host only, whatever the addition; for entries without an addition it equals url.
     */
    val urlWithoutAddition = "$scheme://$host/"
}
