/*
 * Gives the dynamic link handler its one navigation step: an Intent for the splash screen, built
 * from the Context held since construction.
 */
package com.mitavik.integration.core

import android.content.Context
import android.content.Intent
import com.mitavik.onboarding.ui.registration.splash.SplashActivity

internal class DynamicLinkHandlerExternalSteps(private val context: Context) :
    com.mitavik.core.presentation.dynamiclinks.ExternalSteps {
    override fun buildIntent(): Intent {
        return SplashActivity.createIntent(context = context)
    }
}
