/*
 * Supplies the app-side bindings that ParkingModule leaves open: the notification builder
 * factories, the ExternalSteps navigation bridge, the geo-deactivation settings repository and the
 * parking analytics manager. The providers share no state, so the dependency graph may call them
 * in any order. The factory providers hand back one existing object each time, while the others
 * build a new instance on every call.
 */
package com.mitavik.integration.parking

import android.content.Context
import com.mitavik.core.domain.repository.GeoDeactivationSettingsRepository
import com.mitavik.core.presentation.analytics.BrazeAnalyticsProvider
import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider
import com.mitavik.core.utils.notification.AndroidAppNotificationBuilderFactory
import com.mitavik.core.utils.notification.NotificationBuilderFactory
import com.mitavik.integration.core.DefaultNotificationBuilderFactory
import com.mitavik.parking.di.modules.ParkingModule
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager
import com.mitavik.parking.ui.navigation.ExternalSteps

class MitavikParkingModule : ParkingModule() {

    /**
     * Returns an existing object instead of constructing one, so every injection point gets the
     * same factory.
     */
    override fun provideAndroidAppNotificationBuilderFactory(): AndroidAppNotificationBuilderFactory {
        return ActiveParkingAndroidAppNotificationBuilderFactory
    }

    override fun provideNotificationBuilderFactory(): NotificationBuilderFactory {
        return ActiveDrariVikBuilderFactory
    }

    override fun provideDrariVikBuilderFactory(): NotificationBuilderFactory {
        // The general factory, a separate binding from the active-parking one above, which every
        // parking notification takes; so the two kinds of notification can be built differently.
        return DefaultNotificationBuilderFactory
    }

    /**
     * ParkingExternalSteps builds all of its Intents against the context given here.
     */
    override fun provideExternalSteps(context: Context): ExternalSteps {
        return ParkingExternalSteps(context)
    }

    override fun provideGeoDeactivationSettingsRepository(): GeoDeactivationSettingsRepository {
        return GeoDeactivationSettingsRepositoryImpl()
    }

    override fun provideParkingAnalyticsManager(
        firebaseAnalyticsProvider: FirebaseAnalyticsProvider,
        adjustAnalyticsProvider: AdjustAnalyticsProvider,
        brazeAnalyticsProvider: BrazeAnalyticsProvider,
        mixpanelAnalyticsProvider: MixpanelAnalyticsProvider
    ): ParkingAnalyticsManager {
        // The providers are passed by position, so their order has to match the parameter order of
        // ParkingAnalyticsManager's constructor.
        return ParkingAnalyticsManager(
            firebaseAnalyticsProvider,
            adjustAnalyticsProvider,
            brazeAnalyticsProvider,
            mixpanelAnalyticsProvider
        )
    }
}
