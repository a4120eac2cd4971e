/*
 * Forwards vehicle events to Mixpanel and then Firebase through one generic logEvent, with no
 * event names of its own.
 */
package com.mitavik.core.presentation.analytics

import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.analytics.toBundle
import com.mitavik.core.utils.analytics.toJsonObject

class VehicleAnalyticsManager(
    private val firebaseProvider: FirebaseAnalyticsProvider,
    private val mixpanelProvider: MixpanelAnalyticsProvider
) {

    fun logEvent(eventName: String, vararg properties: EventProperty) {
        if (properties.isNotEmpty()) {
            mixpanelProvider.trackEventWithProperties(eventName, properties.toJsonObject())
        } else {
            mixpanelProvider.trackEvent(eventName)
        }
        // Unlike the sibling managers, an empty property list sends null to Firebase instead of a
        // converted empty array, so the bundle argument is absent rather than empty.
        if (properties.isNotEmpty()) {
            firebaseProvider.logEvent(properties.toBundle(), eventName)
        } else {
            firebaseProvider.logEvent(null, eventName)
        }
    }
}
