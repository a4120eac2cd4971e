/*
 * Serves as the base parking module. Every open provider here throws NotImplementedError, so a
 * subclass must override each one before the graph can use it. The only dependency built in this
 * class is the auto-stop message handler, which receives its five collaborators unchanged and in
 * the order they are declared. Because the throws happen inside the method bodies, a missing
 * override goes unnoticed until that provider is actually called.
 */
package com.mitavik.parking.di.modules

import android.content.Context
import com.mitavik.core.domain.repository.GeoDeactivationSettingsRepository
import com.mitavik.core.presentation.analytics.BrazeAnalyticsProvider
import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase
import com.mitavik.core.utils.notification.AndroidAppNotificationBuilderFactory
import com.mitavik.core.utils.notification.NotificationBuilderFactory
import com.mitavik.core.utils.notification.NotificationHelper
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.drarivik.reminder.ParkingAutoStopMessageHandler
import com.mitavik.parking.ui.navigation.ExternalSteps
import com.mitavik.parking.utils.workers.SyncActivityDataScheduler

/**
 * Open so that a subclass can replace the throwing providers; the class keeps no state, so
 * instances differ only by what they override.
 */
open class ParkingModule{

    /**
     * App level should provide these dependencies, otherwise this dependency won't work.
     */
    open fun provideAndroidAppNotificationBuilderFactory(): AndroidAppNotificationBuilderFactory {
        // Raised only when this method runs, so nothing fails when the module is created; the
        // failure comes on the first request for this type.
        throw NotImplementedError("Should be implemented on app level.")
    }

    /**
     * Has the same return type as provideDrariVikBuilderFactory, so a subclass has to override
     * both methods separately.
     */
    open fun provideNotificationBuilderFactory(): NotificationBuilderFactory {
        // With no override, any consumer of this builder factory fails at the point it is
        // requested.
        throw NotImplementedError("Should be implemented on app level.")
    }

    /**
     * Also returns NotificationBuilderFactory; this base class gives no way to tell it apart from
     * the provider above.
     */
    open fun provideDrariVikBuilderFactory(): NotificationBuilderFactory {
        // Without an override this throws exactly as the other providers here do.
        throw NotImplementedError("Should be implemented on app level.")
    }

    /**
     * The base ignores context and only passes it on to an overriding implementation.
     */
    open fun provideExternalSteps(
        context: Context
    ): ExternalSteps {
        // Consumers of ExternalSteps depend on this, so they cannot be built until it is
        // overridden.
        throw NotImplementedError("Should be implemented on app level.")
    }

    /**
     * None of the four analytics providers is read here; an override decides how they combine into
     * the manager.
     */
    open fun provideParkingAnalyticsManager(
        firebaseAnalyticsProvider: FirebaseAnalyticsProvider,
        adjustAnalyticsProvider: AdjustAnalyticsProvider,
        brazeAnalyticsProvider: BrazeAnalyticsProvider,
        mixpanelAnalyticsProvider: MixpanelAnalyticsProvider,
    ): ParkingAnalyticsManager {
        // Throws before any of the four providers is touched.
        throw NotImplementedError("Should be implemented on app level.")
    }

    /**
     * Takes no parameters, so an override has to build the repository without injected arguments.
     */
    open fun provideGeoDeactivationSettingsRepository(): GeoDeactivationSettingsRepository {
        // Fails as soon as the method is called when no subclass replaces it.
        throw NotImplementedError("Should be implemented on app level.")
    }

    /**
     * Handles the push message sent when a parking action was stopped automatically.
     */
    internal fun provideParkingAutoStopMessageHandler(
        externalSteps: ExternalSteps,
        notificationBuilderFactory: NotificationBuilderFactory,
        notificationHelper: NotificationHelper,
        isFeatureEnableUseCase: IsFeatureEnableUseCase,
        syncActivityDataScheduler: SyncActivityDataScheduler,
    ): ParkingAutoStopMessageHandler = ParkingAutoStopMessageHandler(
        externalSteps,
        notificationBuilderFactory,
        notificationHelper,
        isFeatureEnableUseCase,
        syncActivityDataScheduler
    )

}
