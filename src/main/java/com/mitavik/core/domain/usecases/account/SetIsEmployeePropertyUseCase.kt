/*
 * Sets the same boolean employee attribute on the current user in three analytics backends, one
 * after another, with no step depending on another.
 */
package com.mitavik.core.domain.usecases.account

import com.braze.Braze
import com.google.firebase.analytics.FirebaseAnalytics
import com.mitavik.core.presentation.analytics.BrazeAnalyticsProvider
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider

class SetIsEmployeePropertyUseCase(
    private val brazeAnalyticsProvider: BrazeAnalyticsProvider,
    private val mixpanelAnalyticsProvider: MixpanelAnalyticsProvider,
    private val firebaseAnalyticsProvider: FirebaseAnalyticsProvider,
) {

    fun setIsEmployeeProperty() {
        with(brazeAnalyticsProvider) {
            // Braze is written only when it is enabled; if there is no current user, the attribute
            // is skipped without error.
            if (isBrazeEnabledUseCase.isBrazeEnabled()) {
                Braze.getInstance(applicationContext).currentUser?.setCustomUserAttribute(
                    "is_quavemex_employee",
                    true
                )
            }
        }
        // If the Mixpanel API or its people object is null, this write is skipped.
        mixpanelAnalyticsProvider.mixpanelApi?.people?.set("is_quavemex_employee", true)
        // Firebase user properties take strings, so the flag is sent as "true".
        FirebaseAnalytics.getInstance(firebaseAnalyticsProvider.context)
            .setUserProperty("is_quavemex_employee", true.toString())
    }
}
