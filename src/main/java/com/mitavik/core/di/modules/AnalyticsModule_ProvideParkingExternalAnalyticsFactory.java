/*
 * Supplies ParkingExternalAnalytics by pulling from the Firebase, Adjust, Braze and Mixpanel
 * providers and passing the results to AnalyticsModule.provideParkingExternalAnalytics. Each get()
 * resolves all four providers again, calls the module method again and rejects a null result.
 */
package com.mitavik.core.di.modules;

import com.mitavik.core.presentation.analytics.BrazeAnalyticsProvider;
import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider;
import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider_Factory;
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider;
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider;
import com.mitavik.core.presentation.analytics.parking.ParkingExternalAnalytics;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnalyticsModule_ProvideParkingExternalAnalyticsFactory implements Provider {
    public final javax.inject.Provider<AdjustAnalyticsProvider> adjustProvider;
    public final javax.inject.Provider<BrazeAnalyticsProvider> brazeProvider;
    public final javax.inject.Provider<FirebaseAnalyticsProvider> firebaseProvider;
    public final AnalyticsModule module;
    public final javax.inject.Provider<MixpanelAnalyticsProvider> mixpanelProvider;

    public AnalyticsModule_ProvideParkingExternalAnalyticsFactory(AnalyticsModule module, javax.inject.Provider firebaseProvider, AdjustAnalyticsProvider_Factory adjustProvider, javax.inject.Provider brazeProvider, javax.inject.Provider mixpanelProvider) {
        this.module = module;
        this.firebaseProvider = firebaseProvider;
        // The Adjust factory arrives with its concrete type. The cast through the raw
        // javax.inject.Provider checks at construction that it is a Provider, then stores it as a
        // typed one without a generic check.
        this.adjustProvider = (javax.inject.Provider<AdjustAnalyticsProvider>) (javax.inject.Provider) adjustProvider;
        this.brazeProvider = brazeProvider;
        this.mixpanelProvider = mixpanelProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // Arguments are evaluated left to right, so the providers are asked in the order Firebase,
        // Adjust, Braze, Mixpanel.
        ParkingExternalAnalytics analytics = this.module.provideParkingExternalAnalytics(this.firebaseProvider.get(), this.adjustProvider.get(), this.brazeProvider.get(), this.mixpanelProvider.get());
        // checkNotNullFromProvides throws NullPointerException if the module returned null.
        Preconditions.checkNotNullFromProvides(analytics);
        return analytics;
    }
}
