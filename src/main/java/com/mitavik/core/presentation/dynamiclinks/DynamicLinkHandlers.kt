/*
 * Keeps an ordered set of link handlers and passes each incoming link through them in turn. Before
 * that, it logs a DeeplinkReceived analytics event when the extras carry a non-blank utm_campaign,
 * adding the link's action query parameter when present.
 */
package com.mitavik.core.presentation.dynamiclinks

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.mitavik.core.presentation.analytics.AnalyticsManager
import com.mitavik.core.presentation.models.deeplink.DeepLinkUtmParameters
import com.mitavik.core.utils.analytics.EventProperty

class DynamicLinkHandlers(
    private val analytics: AnalyticsManager
) {

    /**
     * LinkedHashSet keeps registration order, which is the order handlers are tried, and ignores a
     * second registration of the same instance.
     */
    @VisibleForTesting
    internal val handlerSet = LinkedHashSet<DynamicLinkHandler>()

    fun dispatchLink(activity: Activity, link: String?, bundle: Bundle?): Boolean {
        val utmCampaign = bundle?.getString("utm_campaign")
        // Only a non-blank campaign creates parameters; a missing source or medium becomes an
        // empty string, e.g. extras with just utm_campaign=spring give source "" and medium "".
        val utmParameters = if (!utmCampaign.isNullOrBlank()) {
            DeepLinkUtmParameters(
                utmCampaign,
                bundle?.getString("utm_source") ?: "",
                bundle?.getString("utm_medium") ?: ""
            )
        } else {
            null
        }

        if (utmParameters != null) {
            val destinationType = link?.let { Uri.parse(it) }?.parseQueryParameters()?.get("action")

            val properties = mutableListOf<EventProperty>().apply {
                destinationType?.let {
                    add(EventProperty("action", it))
                }
                add(EventProperty("utm_campaign", utmParameters.utmCampaign))
                add(EventProperty("utm_source", utmParameters.utmSource.orEmpty()))
                add(EventProperty("utm_medium", utmParameters.utmMedium.orEmpty()))
            }
                .toTypedArray()

            analytics.trackEvent(
                "DeeplinkReceived",
                *properties
            )
        }

        // The first handler returning true ends the loop, so later handlers never see the link;
        // false means no handler claimed it.
        for (handler in handlerSet) {
            val isHandled = handler.handleDeepLink(activity, link)
            if (isHandled) {
                return true
            }
        }
        return false
    }

    /**
     * Register a handler to listen for incoming dynamic links.
     * @param handler handler for all incoming dynamic links.
     */
    fun registerHandler(handler: DynamicLinkHandler) {
        this.handlerSet.add(handler)
    }

    /**
     * Forgets every registered handler, so the app can register its set anew.
     */
    fun unregisterAll() {
        handlerSet.clear()
    }
}
