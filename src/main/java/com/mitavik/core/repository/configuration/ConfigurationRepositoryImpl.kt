/*
 * Answers configuration questions for the app from four sources: Build and PackageManager give
 * device and version data, FirebaseRemoteConfig gives remote strings and numbers, string resources
 * give the brand, and the preferences data source holds user choices. Reads go through
 * preferencesDataSource.preferences, and each write goes through a fresh newEditor(). Brand,
 * country and language are chained: getBrand feeds getSelectedCountry, and getDefaultCountry
 * prefers the stored country over it. getUiCulture or getUiCultureForCountry pick a culture
 * string, which getLocaleForLanguage or getLocaleForCountry split into a Locale. setUiCulture
 * stores a culture and also changes the process default Locale, which later device-language
 * fallbacks read.
 */
package com.mitavik.core.repository.configuration

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Log

import androidx.core.os.ConfigurationCompat

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mitavik.core.R
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Language
import com.mitavik.core.domain.models.general.preferences.DateTimePickerMode
import com.mitavik.core.domain.models.parking.SupplierType
import com.mitavik.core.domain.repository.ConfigurationMigrationRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.usecases.feature.Feature
import com.mitavik.core.repository.configuration.datasources.local.ConfigurationPreferencesDataSource
import com.mitavik.core.utils.fromAbbreviation

import java.util.Locale

/**
 * Writes mostly use apply(), which is asynchronous; setCountry and
 * setAssistedDeactivationReminderEnabled use commit(), which writes synchronously.
 */
class ConfigurationRepositoryImpl(
    private val context: Context,
    private val preferencesDataSource: ConfigurationPreferencesDataSource
) : ConfigurationRepository, ConfigurationMigrationRepository {

    override fun getDeviceSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    override fun getDeviceUserAgent(): String {
        // Example: "Name/1.2.3(maker;model;display)Android/14". The part after the first slash is
        // empty when the package lookup in appVersionName fails.
        return "${getAppName()}/$appVersionName(${Build.MANUFACTURER};${Build.MODEL};${Build.DISPLAY})" +
            "Android/${Build.VERSION.RELEASE}"
    }

    /**
     * Null when the telephony service is unavailable or the SIM is not ready; otherwise the SIM's
     * country code in upper case, so "nl" becomes "NL".
     */
    override fun getSimCountryIso(): String? {
        return (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.run {
            if (simState == TelephonyManager.SIM_STATE_READY) {
                simCountryIso.uppercase()
            } else {
                null
            }
        }
    }

    /**
     * Example: release "14" gives "Android14", with no separator.
     */
    override fun getOS(): String {
        return "Android${Build.VERSION.RELEASE}"
    }

    /**
     * Reads the value held by the shared Remote Config instance; nothing here fetches or
     * activates, so the result depends on what the rest of the app has activated.
     */
    override fun getAttestationRetryDelaySeconds(): Long {
        return FirebaseRemoteConfig.getInstance().getLong("attestation_retry_delay_sec")
    }

    /**
     * Returned as the raw remote string; any splitting into codes is left to callers.
     */
    override val crossBorderParkingCountryCodes: String get() = FirebaseRemoteConfig.getInstance().getString(
        "cross_border_parking_country_codes"
    )

    /**
     * The flag is keyed by feature.name, so renaming a Feature entry leaves its stored value
     * behind; once enable or disable has run, isFeatureEnabled no longer sees
     * feature.defaultValue.
     */
    override fun enableFeature(feature: Feature) {
        preferencesDataSource.newEditor()
            .putBoolean(feature.name, true).apply()
    }

    override fun isFeatureEnabled(feature: Feature): Boolean {
        return preferencesDataSource.preferences.getBoolean(feature.name, feature.defaultValue)
    }

    override fun disableFeature(feature: Feature) {
        preferencesDataSource.newEditor()
            .putBoolean(feature.name, false).apply()
    }

    /**
     * Raw remote string, like crossBorderParkingCountryCodes; parsing is left to callers.
     */
    override fun getGlobalBannerCountryCodes(): String {
        return FirebaseRemoteConfig.getInstance().getString("easypark_global_banner_country_codes")
    }

    /**
     * Null when the data source has no preferred country; unlike getDefaultCountry there is no
     * brand fallback.
     */
    override fun getCountryConfiguration(): CountryConfiguration? {
        return preferencesDataSource.getPreferredCountry()
    }

    /**
     * Only the phone code is stored, so the country is identified by it; isFirstLaunch tests for
     * this same key.
     */
    override fun setCountry(countryConfiguration: CountryConfiguration) {
        preferencesDataSource.newEditor().putInt(
            "PREFERRED_COUNTRY_KEY",
            countryConfiguration.phoneCode
        )
            .commit()
    }

    override fun getDeviceBrand(): String {
        return Build.BRAND
    }

    /**
     * Brand comes from the string resource and country from getDefaultCountry, so changing the
     * stored country can change the supplier id.
     */
    override fun getSupplierId(): Int {
        return SupplierType.fromBrand(getBrand(), getDefaultCountry()).code
    }

    // Only RC builds may switch mode; an unset mode falls back to pre-production and is stored.
    override fun getPredictionsMode(): PredictionsApplicationMode {
        // firstOrNull matches the saved int against each entry's mode, and a value matching no
        // entry becomes UNDEFINED. Example: saved 99 gives UNDEFINED, so PRE_PRODUCTION.mode is
        // written and PRE_PRODUCTION returned. Outside this branch the stored value is ignored and
        // LIVE is returned.
        return if (AppBuildType.findReleaseBuildType() == AppBuildType.RC) {
            val savedMode = preferencesDataSource.preferences.getInt(
                "SP_KEY_PREDICTIONS_MODE",
                -1
            )
            (PredictionsApplicationMode.entries.firstOrNull { it.mode == savedMode }
                ?: PredictionsApplicationMode.UNDEFINED)
                .let {
                    if (it == PredictionsApplicationMode.UNDEFINED) {
                        preferencesDataSource.newEditor()
                            .putInt(
                                "SP_KEY_PREDICTIONS_MODE",
                                PredictionsApplicationMode.PRE_PRODUCTION.mode
                            )
                            .apply()
                        PredictionsApplicationMode.PRE_PRODUCTION
                    } else it
                }
        } else PredictionsApplicationMode.LIVE
    }

    /**
     * Writes the raw mode int; getPredictionsMode reads it back only in its first branch.
     */
    override fun setPredictionsMode(predictionsApplicationMode: PredictionsApplicationMode) {
        preferencesDataSource.newEditor()
            .putInt("SP_KEY_PREDICTIONS_MODE", predictionsApplicationMode.mode)
            .apply()
    }

    // Only RC builds may switch mode; an unset mode falls back to SIT and is stored.
    override fun getApplicationMode(): ApplicationMode {
        // Example: nothing stored gives -1, which matches UNDEFINED's own mode, so SIT's 4 is
        // written and SIT returned; saved 3 gives PRODUCTION. Outside this branch PRODUCTION is
        // returned whatever is stored.
        return if (AppBuildType.findReleaseBuildType() == AppBuildType.RC) {
            val savedMode = preferencesDataSource.preferences.getInt(
                "SP_KEY_APPLICATION_MODE",
                -1
            )
            (ApplicationMode.entries.firstOrNull { it.mode == savedMode }
                ?: ApplicationMode.UNDEFINED)
                .let {
                    if (it == ApplicationMode.UNDEFINED) {
                        preferencesDataSource.newEditor()
                            .putInt(
                                "SP_KEY_APPLICATION_MODE",
                                ApplicationMode.SIT.mode
                            )
                            .apply()
                        ApplicationMode.SIT
                    } else it
                }
        } else ApplicationMode.PRODUCTION
    }

    /**
     * Storing UNDEFINED writes -1, which the next getApplicationMode in its first branch replaces
     * with SIT.
     */
    override fun setApplicationMode(applicationMode: ApplicationMode) {
        preferencesDataSource.newEditor()
            .putInt("SP_KEY_APPLICATION_MODE", applicationMode.mode)
            .apply()
    }

    /**
     * Only the first two dash-separated parts are used: "nl-NL" gives Locale("nl", "NL") and "en"
     * gives Locale("en").
     */
    override fun getLocaleForCountry(countryConfiguration: CountryConfiguration?): Locale {
        return getUiCultureForCountry(countryConfiguration).split("-")
            .let { values ->
                if (values.size > 1) {
                    Locale(values[0], values[1])
                } else {
                    Locale(values[0])
                }
            }
    }

    /**
     * The stored country takes priority; without one the brand decides through getSelectedCountry.
     */
    override fun getDefaultCountry(): CountryConfiguration {
        return preferencesDataSource.getPreferredCountry() ?: getSelectedCountry()
    }

    override fun isFirstLaunch(): Boolean {
        return preferencesDataSource.preferences.contains(
            "PREFERRED_COUNTRY_KEY"
        )
    }

    /**
     * Passes CountryConfiguration.NL and the given abbreviation to the shared fromAbbreviation
     * helper, ignoring the stored country, then maps brand and country to a supplier code as
     * getSupplierId does.
     */
    override fun getSupplierIdForCountry(countryAbbreviation: String?): Int {
        return SupplierType.fromBrand(
            getBrand(),
            fromAbbreviation(CountryConfiguration.NL, countryAbbreviation)
        ).code
    }

    override val crossBorderParkingWebUrl: String get() {
        return FirebaseRemoteConfig.getInstance().getString("cross_border_parking_web_url")
    }

    /**
     * Null when no FCM_TOKEN value is stored; this class only reads the key.
     */
    override val pushToken: String? get() {
        return preferencesDataSource.preferences
            .getString("FCM_TOKEN", null)
    }

    /**
     * The when is exhaustive over Brand, so a new Brand entry will not compile until it gets a
     * country here.
     */
    override fun getSelectedCountry(): CountryConfiguration {
        return when (getBrand()) {
            Brand.MITAVIK, Brand.PARK_LINE, Brand.STADSPARKEREN -> CountryConfiguration.NL
            Brand.QUAVEMEX -> CountryConfiguration.DE
        }
    }

    /**
     * Example: package "com.example.app" gives "com.example.app.fileprovider".
     */
    override val fileProviderAuthority: String get() {
        return context.packageName + ".fileprovider"
    }

    override val packageName: String get() {
        return context.packageName
    }

    override fun setManualBaseUrl(url: String) {
        // Stored under MANUAL_URL, which is the key getManualBaseUrl reads.
        preferencesDataSource.newEditor().putString(
            "MANUAL_URL",
            url
        ).apply()
    }

    /**
     * Returns an empty string when no URL was stored.
     */
    override fun getManualBaseUrl(): String {
        return preferencesDataSource.preferences.getString(
            "MANUAL_URL", ""
        ) ?: ""
    }

    override fun getLocaleForLanguage(lang: String?): Locale {
        // Without lang this uses getUiCulture's culture. Example: "de-DE" becomes
        // Locale("de", "DE").
        return (lang ?: getUiCulture()).split("-").let { values ->
            if (values.size > 1) Locale(values[0], values[1]) else Locale(values[0])
        }
    }

    /**
     * Built from the application context's PackageManager; a NameNotFoundException from
     * getPackageInfo reaches the caller, as nothing here catches it.
     */
    override fun getAppUserAgent(): String {
        val appContext = preferencesDataSource.appContext
        val packageManager = appContext.packageManager
        val packageInfo = packageManager.getPackageInfo(appContext.packageName, 0)
        // Spaces are removed, so a label "PARK NOW" becomes "QUAVEMEX".
        val appName = packageManager.getApplicationLabel(packageInfo.applicationInfo!!)
            .toString()
            .replace(" ", "")
        val applicationVersionName = packageInfo.versionName.toString()

        @Suppress("DEPRECATION")
        val applicationVersionCode = packageInfo.versionCode.toString()
        val buildOsVersion = Build.VERSION.RELEASE
        val buildModel = Build.MODEL

        // Example: "Name/1.2.3(45) (Android:14 Device:model)", where the number in parentheses is
        // the int versionCode, not longVersionCode.
        return "$appName/$applicationVersionName($applicationVersionCode) " +
            "(Android:$buildOsVersion Device:$buildModel)"
    }

    /**
     * The language comes from the first system locale of Resources.getSystem(), so an app-level
     * locale set by setUiCulture does not affect it. When the list is empty or the language is
     * null, requireNotNull throws and the catch falls back to getDeviceLanguage. findUiCulture
     * then turns the country and language into the culture string.
     */
    override fun getCountryLanguage(countryConfiguration: CountryConfiguration): String {
        return try {
            requireNotNull(
                ConfigurationCompat.getLocales(Resources.getSystem().configuration)
                    .takeUnless { it.isEmpty }?.get(0)?.language
            )
        } catch (e: Exception) {
            getDeviceLanguage()
        }.let { uiCulture ->
            ConfigurationPreferencesDataSource
                .findUiCulture(
                    countryConfiguration,
                    uiCulture
                )
        }
    }

    /**
     * Reads the process default Locale, which setUiCulture overwrites, so after that call this
     * returns the chosen language rather than the device setting.
     */
    fun getDeviceLanguage(): String {
        return Locale.getDefault().language
    }

    /**
     * The stored culture may be either a full uiCulture or a bare language code. Example: stored
     * "de" matches a supported language whose iso639LanguageCode is "de" and returns that
     * language's uiCulture. With no match the country's language from getCountryLanguage is used,
     * and with no country at all English's uiCulture.
     */
    override fun getUiCultureForCountry(countryConfiguration: CountryConfiguration?): String {
        val configuration = countryConfiguration
            ?: preferencesDataSource.getPreferredCountry()
        val uiCulture = preferencesDataSource.preferences.getString(
            "PREFERRED_UI_CULTURE",
            null
        )
        return configuration?.supportedLanguages
            ?.firstOrNull { it.uiCulture == uiCulture || it.iso639LanguageCode == uiCulture }
            ?.uiCulture
            ?: configuration?.let { getCountryLanguage(it) }
            ?: Language.ENGLISH.uiCulture
    }

    override fun getDeviceModel(): String {
        return Build.MODEL
    }

    /**
     * Reads a separate preferences file, ServerPrefs, not the data source's preferences; empty
     * when no ServerURL is stored.
     */
    override fun getLegacyConfigValue(): String {
        return preferencesDataSource.appContext
            .getSharedPreferences(
                "ServerPrefs",
                Context.MODE_PRIVATE
            )
            .getString(
                "ServerURL",
                ""
            ) ?: ""
    }

    override fun getAppNameAbbreviation(): String {
        return context.getString(R.string.app_name_abbreviation)
    }

    override fun getAppName(): String {
        return context.getString(R.string.app_name)
    }

    /**
     * Reads the abbreviation resource through the data source's appContext; Brand.fromAbbreviation
     * throws when it matches no brand, and getSupplierId and getSelectedCountry both call this.
     */
    override fun getBrand(): Brand {
        return Brand.fromAbbreviation(
            preferencesDataSource.appContext
                .getString(R.string.app_name_abbreviation)
        )
    }

    override fun setAssistedDeactivationReminderEnabled(enabled: Boolean) {
        // isAssistedDeactivationReminderEnabled reads this same key.
        preferencesDataSource.newEditor()
            .putBoolean("ASSISTED_DEACTIVATION_REMINDER_ENABLED", enabled)
            .commit()
    }

    /**
     * Stored by enum name; getDateTimePickerMode matches it back ignoring case.
     */
    override fun setDateTimePickerMode(dateTimePickerMode: DateTimePickerMode) {
        preferencesDataSource.newEditor()
            .putString(
                "PREFERRED_DATE_TIME_PICKER_MODE",
                dateTimePickerMode.name
            )
            .apply()
    }

    /**
     * An empty or unrecognised stored name falls back to DateTime, so this never returns null
     * despite the nullable type.
     */
    override fun getDateTimePickerMode(): DateTimePickerMode? {
        val mode =
            preferencesDataSource.preferences.getString(
                "PREFERRED_DATE_TIME_PICKER_MODE", ""
            ) ?: ""
        return DateTimePickerMode.values().firstOrNull { it.name.equals(mode, ignoreCase = true) }
            ?: DateTimePickerMode.DateTime
    }

    override val isAssistedDeactivationReminderEnabled: Boolean get() {
        return preferencesDataSource.preferences.getBoolean(
            "ASSISTED_DEACTIVATION_REMINDER_ENABLED",
            false
        )
    }

    /**
     * Uses only the current default Locale's language, not the stored culture, so it follows
     * setUiCulture through Locale.setDefault.
     */
    override fun getCountryName(countryConfiguration: CountryConfiguration): String {
        return ConfigurationPreferencesDataSource
            .findUiCulture(
                countryConfiguration,
                getDeviceLanguage()
            )
    }

    /**
     * A stored culture wins; otherwise one is derived from getDefaultCountry and the default
     * Locale's language, and nothing is written.
     */
    override fun getUiCulture(): String {
        return preferencesDataSource.preferences.getString(
            "PREFERRED_UI_CULTURE",
            null
        ) ?: ConfigurationPreferencesDataSource.findUiCulture(
            getDefaultCountry(), getDeviceLanguage()
        )
    }

    /**
     * Stored first, then the same string is turned into a Locale by getLocaleForLanguage and made
     * the process default, which getDeviceLanguage and the fallbacks that use it read afterwards.
     */
    override fun setUiCulture(uiCulture: String) {
        preferencesDataSource.newEditor().putString(
            "PREFERRED_UI_CULTURE", uiCulture
        ).apply()

        // From N on, setLocale and setLayoutDirection change the application resources'
        // Configuration object in place, and createConfigurationContext is called with it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val config = preferencesDataSource.appContext.resources.configuration
            val sysLocale: Locale = getLocaleForLanguage(uiCulture).also {
                Locale.setDefault(it)
            }
            config.setLocale(sysLocale)
            config.setLayoutDirection(sysLocale)
            preferencesDataSource.appContext.createConfigurationContext(config)
        } else {
            // Below N the deprecated locale field is set and updateConfiguration applies the
            // change to the application resources.
            val locale: Locale = getLocaleForLanguage(uiCulture).also {
                Locale.setDefault(it)
            }
            val res = preferencesDataSource.appContext.resources
            val config: Configuration = res.configuration
            config.locale = locale
            config.setLayoutDirection(locale)
            res.updateConfiguration(config, res.displayMetrics)
        }
    }

    /**
     * Empty when the package lookup fails, which is logged, or when versionName is null;
     * getDeviceUserAgent embeds this value.
     */
    override val appVersionName: String
        get() {
            var version = ""
            try {
                version = context.packageManager
                    .getPackageInfo(context.packageName, 0)
                    .versionName.orEmpty()
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e("ConfigurationRepository", "getAppVersion: ", e)
            }
            return version
        }

    /**
     * Returns -1 when the package lookup fails. From P on, longVersionCode also carries
     * versionCodeMajor in its upper 32 bits; earlier versions only have the int versionCode.
     */
    override fun getAppVersionCode(): Long {
        return try {
            with(context.packageManager.getPackageInfo(context.packageName, 0)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    longVersionCode
                } else {
                    @Suppress("DEPRECATION")
                    versionCode.toLong()
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("ConfigurationRepository", "getAppVersion: ", e)
            -1L
        }
    }
}
