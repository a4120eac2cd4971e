package com.mitavik.ui.launcher

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandlers
import com.mitavik.core.utils.logging.PMLogger
import com.mitavik.onboarding.ui.registration.splash.SplashActivity
import com.mitavik.ui.appsettings.di.AppSettingsApplication
import javax.inject.Inject

class LauncherActivity : AppCompatActivity() {
    @Inject
    lateinit var dynamicLinkHandlers: DynamicLinkHandlers

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (applicationContext as AppSettingsApplication)
            .appSettingsComponent.injectLauncherActivity(this)

        // Nothing to launch without an intent
        if (intent == null) {
            finish()
            return
        }

        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData: PendingDynamicLinkData? ->
                // A link that a registered handler takes opens its screen; without one, or with a
                // link that no handler takes, the app starts at the splash screen. A missing deep
                // link is passed as an empty URL, which no handler takes.
                if (pendingDynamicLinkData == null ||
                    !dynamicLinkHandlers.dispatchLink(this, pendingDynamicLinkData.link?.toString().orEmpty(), intent.extras)
                ) {
                    PMLogger.d(
                        TAG,
                        "Invalid deep link ${if (pendingDynamicLinkData == null) ": received NULL PendingDynamicLinkData" else ""}"
                    )
                    startSplash()
                }
                // Finishes on success and on failure, so the activity never stays open after the
                // lookup.
                finish()
            }.addOnFailureListener { e: Exception? ->
                PMLogger.e(TAG, "Dynamic link launch error", e)
                startSplash()
                finish()
            }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses a splash screen that is already open.
     */
    private fun startSplash() {
        startActivity(
            SplashActivity.createIntent(this)
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP }
        )
    }

    companion object {
        val TAG: String? = LauncherActivity::class.simpleName
    }
}
