/*
 * Writes the is_migrated user attribute to Braze and, when the Mixpanel token resource is
 * non-blank, to Mixpanel people properties as well. Both SDK instances are looked up on each call
 * rather than stored.
 */
package com.mitavik.core.domain.usecases.analytics

import android.content.Context
import com.braze.Braze
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.mitavik.core.R

class SmartProxyAnalyticsProvider(
    private val applicationContext: Context
) {
    fun updateMigratedProperty(isMigrated: Boolean) {
        val braze = Braze.getInstance(applicationContext)
        // Mixpanel is only used when a token is configured
        val mixpanelInstance = applicationContext
            .getString(R.string.mixpanel_token)
            .takeIf { it.isNotBlank() }
            ?.let { token ->
                MixpanelAPI.getInstance(
                    applicationContext,
                    token,
                    true
                )
            }
        // Braze's currentUser may be null, and then only the Braze update is skipped; Mixpanel is
        // still written.
        braze.currentUser?.setCustomUserAttribute(
            /* key = */ IS_MIGRATED_PROPERTY,
            /* value = */ isMigrated
        )
        mixpanelInstance?.people?.set(
            IS_MIGRATED_PROPERTY,
            isMigrated
        )
    }
    companion object {
        /**
         * The same key is used for both analytics tools, so renaming it changes the attribute in
         * both.
         */
        const val IS_MIGRATED_PROPERTY = "is_migrated"
    }
}
