package com.mitavik.core.domain.repository

import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.models.general.preferences.DateTimePickerMode
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.repository.configuration.ApplicationMode
import com.mitavik.core.repository.configuration.Brand
import com.mitavik.core.repository.configuration.PredictionsApplicationMode

import java.util.Locale

interface ConfigurationRepository {
    fun getRegionCode(): String
    fun getDeviceId(): String
    fun getPushToken(): String?
    fun getOS(): String
    fun getLastSyncTime(): Long
    val fcmToken: String
    fun enableFeature(feature: Feature)
    fun isFeatureEnabled(feature: Feature): Boolean
    fun disableFeature(feature: Feature)
    fun getCountryCode(): String
    fun getCountryConfiguration(): CountryConfiguration?
    fun setCountry(countryConfiguration: CountryConfiguration)
    fun getTimeZone(): String
    fun getTimeoutSeconds(): Int
    fun getPredictionsMode(): PredictionsApplicationMode
    fun setPredictionsMode(predictionsApplicationMode: PredictionsApplicationMode)
    fun getApplicationMode(): ApplicationMode
    fun setApplicationMode(applicationMode: ApplicationMode)
    fun getLocaleForCountry(countryConfiguration: CountryConfiguration?): Locale
    fun getDefaultCountry(): CountryConfiguration
    fun isFirstLaunch(): Boolean
    fun getResourceId(countryConfiguration: String?): Int
    val installReferrer: String
    val apiBaseUrl: String?
    fun getSelectedCountry(): CountryConfiguration
    val userAgent: String
    val customerSupportNumber: String
    fun setPushToken(pushToken: String)
    fun getSessionToken(): String
    fun getLocaleForLanguage(lang: String?): Locale
    fun getAppId(): String
    fun getCountryLanguage(countryConfiguration: CountryConfiguration): String
    fun getDefaultCurrencyCode(countryConfiguration: CountryConfiguration?): String
    fun getCarrierName(): String
    fun getAppName(): String
    fun getApiKey(): String
    fun getBrand(): Brand
    fun setAssistedDeactivationReminderEnabled(enabled: Boolean)
    fun setDateTimePickerMode(dateTimePickerMode: DateTimePickerMode)
    fun getDateTimePickerMode(): DateTimePickerMode?
    val isAssistedDeactivationReminderEnabled: Boolean
    fun getCountryName(countryConfiguration: CountryConfiguration): String
    fun getEnvironmentName(): String
    fun setLastLanguage(uiCulture: String)
    val osVersion: String
    fun getInstallTimeMillis(): Long
}
