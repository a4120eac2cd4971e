/*
 * Dagger factory that builds a MembershipUpSellAnalyticsManager from Firebase, Adjust and Mixpanel
 * analytics providers. The constructor only stores the three providers, and each call to get()
 * resolves them again.
 */
package com.mitavik.core.presentation.analytics;

import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider;
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider;
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider;

import dagger.internal.Provider;

public final class MembershipUpSellAnalyticsManager_Factory implements Provider {
  public final javax.inject.Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

  public final javax.inject.Provider<AdjustAnalyticsProvider> adjustAnalyticsProvider;

  public final javax.inject.Provider<MixpanelAnalyticsProvider> mixpanelAnalyticsProvider;

  public MembershipUpSellAnalyticsManager_Factory(
      javax.inject.Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider,
      javax.inject.Provider<AdjustAnalyticsProvider> adjustAnalyticsProvider,
      javax.inject.Provider<MixpanelAnalyticsProvider> mixpanelAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.adjustAnalyticsProvider = adjustAnalyticsProvider;
    this.mixpanelAnalyticsProvider = mixpanelAnalyticsProvider;
  }

  @Override
  public final Object get() {
    // Arguments must keep the order Firebase, Adjust, Mixpanel to match the manager's constructor.
    // All three are fetched eagerly, and a new manager is created on each call.
    return new MembershipUpSellAnalyticsManager(firebaseAnalyticsProvider.get(), adjustAnalyticsProvider.get(), mixpanelAnalyticsProvider.get());
  }
}
