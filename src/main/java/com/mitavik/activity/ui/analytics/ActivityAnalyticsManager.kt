/*
 * Reports a tap on an activity list cell to both Mixpanel and Firebase under the event name
 * "TappedActivityItem". The tapped cell's label is sent as the "Cell" property.
 */
package com.mitavik.activity.ui.analytics

import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.analytics.toBundle
import com.mitavik.core.utils.analytics.toJsonObject

class ActivityAnalyticsManager(
    private val firebaseAnalyticsProvider: FirebaseAnalyticsProvider,
    private val mixpanelAnalyticsProvider: MixpanelAnalyticsProvider
) {
    fun trackElementClicked(elementClicked: ActivityElementClicked) {
        // Builds a single property from the cell label; for example, PAST_BOOKING sends Cell =
        // "PastBooking".
        val properties = listOf(
            EventProperty(
                "Cell",
                elementClicked.label
            )
        ).toTypedArray()

        if (properties.isNotEmpty()) {
            mixpanelAnalyticsProvider.trackEventWithProperties("TappedActivityItem", properties.toJsonObject())
        } else {
            mixpanelAnalyticsProvider.trackEvent("TappedActivityItem")
        }
        // Firebase gets the same properties as a Bundle, whichever Mixpanel call ran.
        firebaseAnalyticsProvider.logEvent(properties.toBundle(), "TappedActivityItem")
    }

    /**
     * The labels are the exact values sent in the "Cell" property.
     */
    enum class ActivityElementClicked(val label: String) {
        ACTIVE_PA("ActivePA"),
        ACTIVE_BOOKING("ActiveBooking"),
        PAST_BOOKING("PastBooking"),
        PAST_PA("PastPA"),
    }
}
