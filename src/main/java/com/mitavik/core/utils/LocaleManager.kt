/*
 * Keeps one process-wide LocaleManager and builds Context objects whose configuration carries a
 * locale taken from app data. build must run before getInstance, because reading the lateinit
 * instance earlier throws UninitializedPropertyAccessException. The user variant picks the locale
 * from the signed-in profile's UI culture, and the country variant picks it from the registration
 * flow's country configuration. Both also change the JVM default locale as a side effect.
 */
package com.mitavik.core.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.mitavik.core.domain.repository.AccountRepository
import com.mitavik.core.domain.repository.ConfigurationRepository
import com.mitavik.core.domain.repository.OnBoardingAuthenticationRepository
import java.util.Locale

class LocaleManager(
    private val configurationRepository: ConfigurationRepository,
    private val accountRepository: AccountRepository,
    private val onBoardingAuthenticationRepository: OnBoardingAuthenticationRepository
) {
    companion object {
        /**
         * Set only by build; each later build call replaces the previous instance.
         */
        private lateinit var instance: LocaleManager

        fun getInstance(): LocaleManager {
            return instance
        }

        fun build(
            configurationRepository: ConfigurationRepository,
            accountRepository: AccountRepository,
            onBoardingAuthenticationRepository: OnBoardingAuthenticationRepository
        ) {
            instance = LocaleManager(configurationRepository, accountRepository, onBoardingAuthenticationRepository)
        }
    }

    fun prepareResources(context: Context) {
        // Additional resources initialization is triggered in order to ensure
        // initialization of locale in android version < 8.0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            context.resources
        }
    }

    fun createUserLocaleContext(context: Context): Context {
        // Null when there is no account or no profile, and the null is passed to the repository as
        // is.
        val uiCulture = accountRepository.getAccountWithUserProfile()?.userProfile?.uiCulture
        val locale = configurationRepository.getLocaleForLanguage(
            uiCulture
        )

        // This changes the default for the whole process, so code that formats with the default
        // locale follows it too.
        Locale.setDefault(locale)
        // Copying the current configuration keeps every other setting and changes only the locale,
        // without touching the original configuration.
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)

        // Returns a new context, and the passed context keeps its old locale, so callers must use
        // the returned one.
        return context.createConfigurationContext(config)
    }

    fun createCountryLocaleContext(context: Context): Context {
        val countryCode = onBoardingAuthenticationRepository.registrationFlow?.countryConfiguration
        val locale = configurationRepository.getLocaleForCountry(countryCode)
        Locale.setDefault(locale)

        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)

        return context.createConfigurationContext(config)
    }
}
