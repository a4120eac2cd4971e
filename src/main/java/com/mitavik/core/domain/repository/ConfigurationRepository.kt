/*
 * Gathers device facts, app identity and user settings in one interface: device version, brand,
 * model and user agents; the selected and default country with its supplier id, locale, language
 * and UI culture; application and predictions modes; feature flags; and values such as the manual
 * base URL and the date-time picker mode. Most settings come as getter and setter pairs, and the
 * rest are read-only functions or properties.
 */
package com.mitavik.core.domain.repository

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.general.preferences.DateTimePickerMode
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.repository.configuration.ApplicationMode
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.core.repository.configuration.PredictionsApplicationMode

import java.util.Locale

interface ConfigurationRepository {
    fun getDeviceSystemVersion(): String
    fun getDeviceUserAgent(): String
    /**
     * Nullable, unlike the other device values, so callers must handle a missing SIM country.
     */
    fun getSimCountryIso(): String?
    fun getOS(): String
    fun getAttestationRetryDelaySeconds(): Long
    val crossBorderParkingCountryCodes: String
    /**
     * Feature flags are switched by enableFeature and disableFeature and read back through
     * isFeatureEnabled.
     */
    fun enableFeature(feature: Feature)
    fun isFeatureEnabled(feature: Feature): Boolean
    fun disableFeature(feature: Feature)
    fun getGlobalBannerCountryCodes(): String
    /**
     * May return null, while getSelectedCountry and getDefaultCountry are typed non-null.
     */
    fun getCountryConfiguration(): CountryConfiguration?
    fun setCountry(countryConfiguration: CountryConfiguration)
    fun getDeviceBrand(): String
    fun getSupplierId(): Int
    fun getPredictionsMode(): PredictionsApplicationMode
    fun setPredictionsMode(predictionsApplicationMode: PredictionsApplicationMode)
    fun getApplicationMode(): ApplicationMode
    fun setApplicationMode(applicationMode: ApplicationMode)
    /**
     * Accepts a null country and still returns a Locale.
     */
    fun getLocaleForCountry(countryConfiguration: CountryConfiguration?): Locale
    fun getDefaultCountry(): CountryConfiguration
    fun isFirstLaunch(): Boolean
    /**
     * Takes a nullable country abbreviation and answers with an Int supplier id.
     */
    fun getSupplierIdForCountry(countryAbbreviation: String?): Int
    val crossBorderParkingWebUrl: String
    /**
     * Nullable, so callers must handle a missing push token.
     */
    val pushToken: String?
    fun getSelectedCountry(): CountryConfiguration
    val fileProviderAuthority: String
    val packageName: String
    fun setManualBaseUrl(url: String)
    fun getManualBaseUrl(): String
    fun getLocaleForLanguage(lang: String?): Locale
    fun getAppUserAgent(): String
    fun getCountryLanguage(countryConfiguration: CountryConfiguration): String
    fun getUiCultureForCountry(countryConfiguration: CountryConfiguration?): String
    fun getDeviceModel(): String
    fun getAppNameAbbreviation(): String
    fun getAppName(): String
    fun getBrand(): Brand
    fun setAssistedDeactivationReminderEnabled(enabled: Boolean)
    fun setDateTimePickerMode(dateTimePickerMode: DateTimePickerMode)
    fun getDateTimePickerMode(): DateTimePickerMode?
    val isAssistedDeactivationReminderEnabled: Boolean
    fun getCountryName(countryConfiguration: CountryConfiguration): String
    fun getUiCulture(): String
    fun setUiCulture(uiCulture: String)
    val appVersionName: String
    fun getAppVersionCode(): Long
}
