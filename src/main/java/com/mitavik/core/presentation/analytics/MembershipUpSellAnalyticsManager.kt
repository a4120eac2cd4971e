/*
 * Reports membership up-sell banner impressions and clicks. Both tracking methods attach the same
 * two properties, Type and Source, read from the up-sell type and source models. They delegate to
 * logEvent, which sends to Mixpanel first and then Firebase.
 */
package com.mitavik.core.presentation.analytics

import com.mitavik.core.domain.models.upsell.UpSellSource
import com.mitavik.core.domain.models.upsell.UpSellType
import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.analytics.toBundle
import com.mitavik.core.utils.analytics.toJsonObject

class MembershipUpSellAnalyticsManager(
    private val firebaseProvider: FirebaseAnalyticsProvider,
    adjustAnalyticsProvider: AdjustAnalyticsProvider,
    private val mixpanelProvider: MixpanelAnalyticsProvider
) {

    /**
     * Both banner methods always pass two properties, so logEvent always takes its Mixpanel branch
     * with properties for them.
     */
    fun trackBannerShown(type: UpSellType, source: UpSellSource) {
        logEvent(
            UP_SELL_BANNER_SHOWN,
            EventProperty(UP_SELL_TYPE, type.type),
            EventProperty(UP_SELL_SOURCE, source.source)
        )
    }

    fun trackBannerClicked(type: UpSellType, source: UpSellSource) {
        logEvent(
            UP_SELL_BANNER_CLICK,
            EventProperty(UP_SELL_TYPE, type.type),
            EventProperty(UP_SELL_SOURCE, source.source)
        )
    }

    fun logEvent(eventName: String, vararg properties: EventProperty) {
        // Only a call with no properties uses the plain Mixpanel event. Firebase receives
        // properties.toBundle() in both cases, including for an empty array.
        if (properties.isEmpty()) {
            mixpanelProvider.trackEvent(eventName)
        } else {
            mixpanelProvider.trackEventWithProperties(eventName, properties.toJsonObject())
        }
        firebaseProvider.logEvent(properties.toBundle(), eventName)
    }

    private companion object {
        const val UP_SELL_BANNER_SHOWN = "UpSellBannerShown"
        const val UP_SELL_BANNER_CLICK = "UpSellBannerClicked"
        const val UP_SELL_TYPE = "Type"
        const val UP_SELL_SOURCE = "Source"
    }
}
