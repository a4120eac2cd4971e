/*
 * Forwards a named event to the Adjust SDK as a plain event with no parameters.
 */
package com.mitavik.core.presentation.analytics.firebase

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

class AdjustAnalyticsProvider : AnalyticsProvider() {

    fun trackEvent(eventName: String) {
        Adjust.trackEvent(AdjustEvent(eventName))
    }
}
