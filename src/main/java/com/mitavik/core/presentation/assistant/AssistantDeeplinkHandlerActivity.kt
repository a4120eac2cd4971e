package com.mitavik.core.presentation.assistant

import android.content.Intent
import android.os.Bundle
import com.mitavik.core.di.CoreApplication
import com.mitavik.core.presentation.BaseActivity
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandlerNavigation
import com.mitavik.core.presentation.dynamiclinks.DynamicLinkHandlers
import javax.inject.Inject

/**
 * Generic activity used to activate the dynamic link handler feature.
 * It is opened with the link url as intent data.
 * This activity passes the url to [DynamicLinkHandlers] and finishes, opening the main screen
 * first when no handler took the link.
 */
class AssistantDeeplinkHandlerActivity : BaseActivity() {

    @Inject
    lateinit var dynamicLinkHandlers: DynamicLinkHandlers

    @Inject
    lateinit var dynamicLinkHandlerNavigation: DynamicLinkHandlerNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so both lateinit fields are set before any code
        // below reads them.
        CoreApplication.get(this).inject(this)

        super.onCreate(savedInstanceState)

        // Missing intent data gives an empty url, which is still passed to the handlers.
        val url = intent.data?.toString() ?: ""

        if (dynamicLinkHandlers.dispatchLink(this, url, null)) {
            finish()
        } else {
            // CLEAR_TOP with SINGLE_TOP reuses an existing main screen and drops activities above
            // it instead of stacking a new one.
            val intent = dynamicLinkHandlerNavigation.buildIntent()
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP }
            startActivity(intent)
            finish()
        }
    }
}
