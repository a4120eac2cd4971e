/*
 * Records feedback-flow analytics by building a list of EventProperty values and handing it to
 * logEvent, which sends the same event name to Mixpanel and then Firebase. The nested enums supply
 * the label strings used as property values.
 */
package com.mitavik.core.presentation.analytics

import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider
import com.mitavik.core.utils.analytics.EventProperty
import com.mitavik.core.utils.analytics.toBundle
import com.mitavik.core.utils.analytics.toJsonObject

class FeedbackAnalyticsManager(
    private val firebaseProvider: FirebaseAnalyticsProvider,
    private val mixpanelProvider: MixpanelAnalyticsProvider
) {

    fun sendThankYouClose(questionnaireProperty: String, sendToEmailSelectedState: FeedbackCheckBoxSelectedState?) {
        val eventProperties = mutableListOf(
            EventProperty("Questionnaire", questionnaireProperty)
        )
        // SendEmail is added only when a selection state is given, so ("Q1", YES) yields two
        // properties while ("Q1", null) yields Questionnaire alone.
        sendToEmailSelectedState?.let {
            eventProperties.add(EventProperty("SendEmail", it.label))
        }
        logEvent(MAP_OVERLAY_THANK_YOU_CLOSE, *eventProperties.toTypedArray())
    }

    fun logEvent(eventName: String, vararg properties: EventProperty) {
        // Mixpanel gets the call without properties when none are passed, but Firebase is called
        // either way with the converted array.
        if (properties.isNotEmpty()) {
            mixpanelProvider.trackEventWithProperties(eventName, properties.toJsonObject())
        } else {
            mixpanelProvider.trackEvent(eventName)
        }
        firebaseProvider.logEvent(properties.toBundle(), eventName)
    }

    private companion object {
        const val MAP_OVERLAY_THANK_YOU_CLOSE = "QAThankYouClose"
    }

    enum class ThankYouLinkAvailability(val label: String) {
        YES("Yes"),
        NO("No")
    }

    enum class FeedbackType(val label: String) {
        PLANNED_SEARCH_EXPERIMENT("PlannedSearchExperiment")
    }

    enum class FeedbackCheckBoxSelectedState(val label: String) {
        YES("Yes"),
        NO("No")
    }
}
