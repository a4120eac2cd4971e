package com.mitavik.ui.launcher

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.pdp.callbacks2.CallbackDispatcher
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandlers
import com.mitavik.core.utils.logging.PMLogger
import com.mitavik.onboarding.ui.registration.dynamiclink.RegisterDynamicLinkFragment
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

        // Read before the asynchronous lookup; the success listener lowercases its host and
        // compares it with RegisterDynamicLinkFragment.DYNAMIC_LINKS_URL.
        val deeplink = intent.data
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener { pendingDynamicLinkData: PendingDynamicLinkData? ->
                if (deeplink?.host?.lowercase() == RegisterDynamicLinkFragment.DYNAMIC_LINKS_URL && pendingDynamicLinkData != null) {
                    // Launches only when the host matches and Firebase returned non-null link
                    // data; any other result is just logged.
                    dynamicLinkHandlers.registerHandlerActivity.launch(intent)
                } else {
                    PMLogger.d(
                        TAG,
                        "Invalid deep link ${if (pendingDynamicLinkData == null) ": received NULL PendingDynamicLinkData" else ""}"
                    )
                }
                // Finishes on success here and on failure in the dispatcher, which opens the splash
                // screen first, so the activity never stays open after the lookup.
                finish()
            }.addOnFailureListener(CallbackDispatcher(this, 5))
    }

    companion object {
        val TAG: String? = LauncherActivity::class.simpleName
    }
}
