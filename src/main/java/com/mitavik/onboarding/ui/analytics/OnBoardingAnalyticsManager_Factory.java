/*
 * Builds a new OnBoardingAnalyticsManager on each get() call from three analytics providers, one
 * each for Firebase, Adjust and Mixpanel.
 */
package com.mitavik.onboarding.ui.analytics;

import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider;
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider;
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider;
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider_Factory;

import dagger.internal.Provider;

public final class OnBoardingAnalyticsManager_Factory implements Provider {
    /**
     * These fields are public, so other code can read the held providers directly.
     */
    public final javax.inject.Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;
    public final javax.inject.Provider<AdjustAnalyticsProvider> adjustAnalyticsProvider;
    public final javax.inject.Provider<MixpanelAnalyticsProvider> mixpanelAnalyticsProvider;

    /**
     * Unlike the first two parameters, the Mixpanel one is typed as the concrete
     * MixpanelAnalyticsProvider_Factory rather than as a javax.inject.Provider.
     */
    public OnBoardingAnalyticsManager_Factory(javax.inject.Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider, javax.inject.Provider<AdjustAnalyticsProvider> adjustAnalyticsProvider, MixpanelAnalyticsProvider_Factory mixpanelAnalyticsProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.adjustAnalyticsProvider = adjustAnalyticsProvider;
        // Casting through the raw Provider type lets the factory be stored in the parameterized
        // field; the cast is unchecked, so the element type is only checked when get() passes the
        // value to the manager constructor.
        this.mixpanelAnalyticsProvider = (javax.inject.Provider<MixpanelAnalyticsProvider>) (javax.inject.Provider) mixpanelAnalyticsProvider;
    }

    @Override
    public Object get() {
        return new OnBoardingAnalyticsManager(firebaseAnalyticsProvider.get(), adjustAnalyticsProvider.get(), mixpanelAnalyticsProvider.get());
    }
}
