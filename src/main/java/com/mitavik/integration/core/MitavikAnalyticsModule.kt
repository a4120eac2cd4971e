/*
 * Overrides the analytics module to build the ParkingExternalAnalytics used outside the parking
 * feature. The four injected providers go into a new ParkingAnalyticsManager, which is then
 * wrapped in ParkingExternalAnalyticsImpl. Every event tracked through that wrapper therefore
 * passes through this manager.
 */
package com.mitavik.integration.core

import com.mitavik.core.di.modules.AnalyticsModule
import com.mitavik.core.presentation.analytics.BrazeAnalyticsProvider
import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider
import com.mitavik.core.presentation.analytics.parking.ParkingExternalAnalytics
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager

internal class MitavikAnalyticsModule : AnalyticsModule() {
    override fun provideParkingExternalAnalytics(
        firebaseAnalyticsProvider: FirebaseAnalyticsProvider,
        adjustAnalyticsProvider: AdjustAnalyticsProvider,
        brazeAnalyticsProvider: BrazeAnalyticsProvider,
        mixpanelAnalyticsProvider: MixpanelAnalyticsProvider,
    ): ParkingExternalAnalytics {
        val parkingAnalyticsManager = ParkingAnalyticsManager(
            firebaseAnalyticsProvider = firebaseAnalyticsProvider,
            adjustAnalyticsProvider = adjustAnalyticsProvider,
            brazeAnalyticsProvider = brazeAnalyticsProvider,
            mixpanelAnalyticsProvider = mixpanelAnalyticsProvider,
        )

        // Each call builds its own manager, so two calls give wrappers that share no manager
        // instance.
        return ParkingExternalAnalyticsImpl(analyticsManager = parkingAnalyticsManager)
    }
}
