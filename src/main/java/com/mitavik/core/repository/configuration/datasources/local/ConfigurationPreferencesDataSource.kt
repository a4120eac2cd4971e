/*
 * Lazily opens one private shared-preferences file and reads the preferred country from it. A
 * companion helper picks a UI culture for a country and language. Every read should go through the
 * preferences property, so the file is opened at most once.
 */
package com.mitavik.core.repository.configuration.datasources.local

import android.content.Context
import android.content.SharedPreferences
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.domain.Language

/**
 * Handler for locally cached data
 *
 * @property appContext context of the hosting application
 */
@Suppress("TooManyFunctions")
class ConfigurationPreferencesDataSource(
    val appContext: Context,
) {

    /**
     * Volatile so that a value assigned under the lock is seen by threads that read it without
     * taking the lock.
     */
    @Volatile
    private var sharedPreferences: SharedPreferences? = null

    /**
     * Double-checked locking: the unlocked read skips the monitor once the field is set. The
     * second check inside synchronized stops two racing threads from both opening and assigning
     * the file.
     */
    val preferences: SharedPreferences
        get() = sharedPreferences ?: synchronized(this) {
            sharedPreferences ?: appContext.getSharedPreferences("APP_PREFERENCES", Context.MODE_PRIVATE).also {
                sharedPreferences = it
            }
        }

    /**
     * Creates a new editor object to perform transactional changes on locally stored values
     */
    fun newEditor(): SharedPreferences.Editor = preferences.edit()

    fun getPreferredCountry(): CountryConfiguration? {
        // Falls back to -1 when no country was saved. The lookup returns null when no entry's
        // phoneCode equals the stored value.
        val countryCode = preferences.getInt("PREFERRED_COUNTRY_KEY", -1)
        return CountryConfiguration.entries.find { it.phoneCode == countryCode }
    }

    companion object {
        @Suppress("ReturnCount")
        fun findUiCulture(countryConfiguration: CountryConfiguration, languageCode: String?): String {
            // Falls back to English's uiCulture when languageCode is null or matches none of the
            // country's supported languages, so a String is always returned.
            return countryConfiguration.supportedLanguages
                .find { it.iso639LanguageCode == languageCode }?.uiCulture ?: Language.ENGLISH.uiCulture
        }
    }
}
