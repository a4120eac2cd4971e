/*
 * Supplies the ParkingAnalyticsManager by combining four analytics providers through the module.
 * The constructor only stores the module and the four providers; nothing is resolved until get(),
 * which pulls one instance from each provider and hands all four to
 * provideParkingAnalyticsManager.
 */
package com.mitavik.parking.di.modules;

import com.mitavik.core.presentation.analytics.BrazeAnalyticsProvider;
import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider;
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider;
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ParkingModule_ProvideParkingAnalyticsManagerFactory implements Provider {
    public final ParkingModule module;

    public final javax.inject.Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

    public final javax.inject.Provider<AdjustAnalyticsProvider> adjustAnalyticsProvider;

    public final javax.inject.Provider<BrazeAnalyticsProvider> brazeAnalyticsProvider;

    public final javax.inject.Provider<MixpanelAnalyticsProvider> mixpanelAnalyticsProvider;

    public ParkingModule_ProvideParkingAnalyticsManagerFactory(ParkingModule module,
            javax.inject.Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider,
            javax.inject.Provider<AdjustAnalyticsProvider> adjustAnalyticsProvider,
            javax.inject.Provider<BrazeAnalyticsProvider> brazeAnalyticsProvider,
            javax.inject.Provider<MixpanelAnalyticsProvider> mixpanelAnalyticsProvider) {
        this.module = module;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.adjustAnalyticsProvider = adjustAnalyticsProvider;
        this.brazeAnalyticsProvider = brazeAnalyticsProvider;
        this.mixpanelAnalyticsProvider = mixpanelAnalyticsProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates arguments left to right, so the providers are resolved in the order
        // Firebase, Adjust, Braze, Mixpanel; if one of them throws, the later ones are not asked
        // and no manager is built.
        ParkingAnalyticsManager manager = module.provideParkingAnalyticsManager(firebaseAnalyticsProvider.get(), adjustAnalyticsProvider.get(), brazeAnalyticsProvider.get(), mixpanelAnalyticsProvider.get());
        // A null manager from the module triggers a NullPointerException here, so get() returns
        // only non-null values.
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }

}
