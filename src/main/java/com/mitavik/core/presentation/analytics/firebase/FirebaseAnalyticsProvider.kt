/*
 * Logs named events to Firebase Analytics with an optional parameter bundle; the single-argument
 * form passes a null bundle.
 */
package com.mitavik.core.presentation.analytics.firebase

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsProvider(val context: Context) : AnalyticsProvider() {

    fun logEvent(bundle: Bundle?, eventKey: String) {
        // The instance is looked up from the context on every call rather than kept in a field.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.logEvent(eventKey, bundle)
    }

    fun logEvent(eventKey: String) = logEvent(null, eventKey)
}
