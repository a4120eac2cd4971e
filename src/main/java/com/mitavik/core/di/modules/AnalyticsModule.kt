/*
 * Supplies analytics objects from provider instances the caller passes in, with one factory method
 * per result type. provideAnalyticsService depends on the AnalyticsManager from
 * provideAnalyticsManager, while the migration manager uses only two of the four providers. Each
 * building method creates a new object per call, and the class keeps no state of its own.
 */
package com.mitavik.core.di.modules

import android.content.Context
import com.mitavik.core.domain.service.AnalyticsService
import com.mitavik.core.presentation.analytics.AnalyticsManager
import com.mitavik.core.presentation.analytics.BrazeAnalyticsProvider
import com.mitavik.core.presentation.analytics.MigrationAnalyticsManager
import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider
import com.mitavik.core.presentation.analytics.parking.ParkingExternalAnalytics
import com.mitavik.core.service.AnalyticsServiceImpl

/**
 * Builds the analytics managers on top of the analytics providers. The parking analytics are
 * left to the app level.
 */
open class AnalyticsModule {

    /**
     * This method is open and throws by default, so a subclass must override it before anything
     * asks for ParkingExternalAnalytics. The four providers are listed only for that override to
     * use.
     */
    open fun provideParkingExternalAnalytics(
        firebaseAnalyticsProvider: FirebaseAnalyticsProvider,
        adjustAnalyticsProvider: AdjustAnalyticsProvider,
        brazeAnalyticsProvider: BrazeAnalyticsProvider,
        mixpanelAnalyticsProvider: MixpanelAnalyticsProvider,
    ): ParkingExternalAnalytics = throw NotImplementedError("Should be implemented on app level.")

    /**
     * This method takes all four providers plus the context, unlike the migration manager below.
     */
    fun provideAnalyticsManager(
        context: Context,
        firebaseAnalyticsProvider: FirebaseAnalyticsProvider,
        adjustAnalyticsProvider: AdjustAnalyticsProvider,
        brazeAnalyticsProvider: BrazeAnalyticsProvider,
        mixpanelAnalyticsProvider: MixpanelAnalyticsProvider,
    ): AnalyticsManager = AnalyticsManager(
        context,
        firebaseAnalyticsProvider,
        adjustAnalyticsProvider,
        brazeAnalyticsProvider,
        mixpanelAnalyticsProvider
    )

    fun provideMigrationAnalyticsManager(
        brazeAnalyticsProvider: BrazeAnalyticsProvider,
        mixpanelAnalyticsProvider: MixpanelAnalyticsProvider,
    ): MigrationAnalyticsManager = MigrationAnalyticsManager(brazeAnalyticsProvider, mixpanelAnalyticsProvider)

    /**
     * This needs an AnalyticsManager as input, so it can only be built after
     * provideAnalyticsManager has produced one.
     */
    fun provideAnalyticsService(analyticsManager: AnalyticsManager): AnalyticsService =
        AnalyticsServiceImpl(analyticsManager)
}
