package com.mitavik.jobs

import android.content.Intent
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mitavik.AppRun
import com.mitavik.core.domain.CountryConfiguration
import com.mitavik.core.presentation.forceUpdate.ForceUpdateActivity
import com.mitavik.core.presentation.obvenex.ObveNexActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Section A: the app's start routes a user to the first screen that applies. */
@RunWith(RobolectricTestRunner::class)
class StartRoutingJobsTest : AppRun() {

    private val flags = mutableListOf<String>()

    /** Sets Remote Config values as the console would; they are cleared after the test. */
    private fun remoteConfig(vararg values: Pair<String, Any>) {
        flags += values.map { it.first }
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(*values))
    }

    @After
    fun clearRemoteConfig() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(flags.associateWith { "" })
    }

    /** Launcher, then splash (which asks for the notification permission), then its first screen. */
    private fun launch() = start(startedBy(start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)))

    @Test
    fun outdatedVersionIsSentToForcedUpdateWhichOpensTheStore() {
        remoteConfig("minimum_version_allowed" to "99.0.0")
        val update = next(launch(), ForceUpdateActivity::class.java)
        update.binding.button.performClick()
        val store = shadowOf(update).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market", store.data?.scheme)
    }

    @Test
    fun sunsetScreenWinsOverForcedUpdateAndLeadsToThePartnerApp() {
        app.getCoreComponent().configurationRepository.setCountry(CountryConfiguration.BE)
        remoteConfig("enable_pm_be_obvenex_whatsnew" to true, "minimum_version_allowed" to "99.0.0")
        val sunset = next(launch(), ObveNexActivity::class.java)
        find(sunset, "We are moving")
        click(sunset, "Move account")
        val partner = shadowOf(sunset).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, partner.action)
        assertEquals("https", partner.data?.scheme)
    }
}
