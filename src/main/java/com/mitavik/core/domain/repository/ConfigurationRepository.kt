package com.mitavik.core.domain.repository

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.general.preferences.DateTimePickerMode
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.repository.configuration.ApplicationMode
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.core.repository.configuration.PredictionsApplicationMode

import java.util.Locale

interface ConfigurationRepository {
    fun setApplicationMode(mode: ApplicationMode)
    /**
     * Nullable even though setApplicationMode takes a non-null mode; callers must handle null.
     */
    val applicationMode: ApplicationMode?
    fun setCountry(country: CountryConfiguration)
    /**
     * Looks up a resource id from its name as an Int.
     */
    fun getResourceId(name: String): Int
    /**
     * These header values are all nullable; callers must handle a missing value.
     */
    val userAgent: String?
    val appIdHeaderValue: String?
    val environmentNameHeaderValue: String?
    val osVersionHeaderValue: String?
    val latestInstallTimeMilliseconds: Long
    /**
     * Non-null Boolean, unlike most values here.
     */
    val isDarkModeEnabled: Boolean
    /**
     * Lookups keyed by country configuration all return nullable values.
     */
    fun getCountryName(countryConfiguration: CountryConfiguration): String?
    fun getDefaultCurrencyCode(countryConfiguration: CountryConfiguration): String?
    val selectedCountry: CountryConfiguration?
    val countryConfig: CountryConfiguration?
    val defaultCountry: CountryConfiguration?
    val countryCode: String?
    val regionCode: String?
    val brand: Brand?
    val countryShortForm: String?
    val serviceBaseUrl: String?
    val accessToken: String?
    val pushToken: String?
    fun setPushToken(pushToken: String)
    /**
     * Identifiers and tokens here are nullable Strings.
     */
    val deviceId: String?
    val sessionToken: String?
    val installTime: Long
    /**
     * Write-only here; there is no matching getter.
     */
    fun setAnalyticsEnabled(enabled: Boolean)
    val timeZone: String?
    val appName: String?
    val isFirstLaunch: Boolean
    /**
     * Nullable even though setLanguage takes a non-null value.
     */
    val currentLanguage: String?
    fun setLanguage(language: String)
    val customerSupportNumber: String?
    fun getLocaleForLanguage(language: String): Locale?
    fun getLocaleForCountry(countryConfiguration: CountryConfiguration): Locale?
    fun getCountryLanguage(countryConfiguration: CountryConfiguration): String?
    val predictionMode: PredictionsApplicationMode?
    fun setPredictionMode(mode: PredictionsApplicationMode)
    /**
     * Nullable, like serviceBaseUrl.
     */
    val webBaseUrl: String?
    val installReferrer: String?
    val timeoutValue: Int

    //to support BOOKING
    val dateTimePickerMode: DateTimePickerMode?
    fun setDateTimePickerMode(mode: DateTimePickerMode)

    /**
     * Feature flags: enableFeature and disableFeature change what this reports for the same
     * Feature.
     */
    fun isFeatureEnabled(feature: Feature): Boolean
    fun enableFeature(feature: Feature)
    fun disableFeature(feature: Feature)
}
