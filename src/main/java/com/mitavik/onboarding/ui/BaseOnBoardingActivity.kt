package com.mitavik.onboarding.ui

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import com.mitavik.core.utils.LocaleManager

/**
 * Base activity for On Boarding features
 */
public abstract class BaseOnBoardingActivity : AppCompatActivity() {

    @CallSuper
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        // Resources are prepared before super applies the override configuration, so the override
        // is applied on top of them.
        val localeManager = LocaleManager.getInstance()

        // Prepare the resources with the new configuration
        localeManager.prepareResources(this)

        // Apply the new configuration
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    @CallSuper
    override fun attachBaseContext(newBase: Context) {
        // Country Localized Context
        val countryLocalizedContext =
            LocaleManager.getInstance().createCountryLocaleContext(newBase)
        // Wraps the base context in the country locale, so every resource this activity loads
        // resolves in that locale.
        super.attachBaseContext(countryLocalizedContext)
    }
}
