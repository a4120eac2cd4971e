/*
 * Dagger factory that builds a FeedbackAnalyticsManager from a Firebase provider and a Mixpanel
 * provider, resolving both only when get() is called.
 */
package com.mitavik.core.presentation.analytics;

import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider;
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider;

import dagger.internal.Provider;

public final class FeedbackAnalyticsManager_Factory implements Provider {
  public final javax.inject.Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

  public final javax.inject.Provider<MixpanelAnalyticsProvider> mixpanelAnalyticsProvider;

  public FeedbackAnalyticsManager_Factory(
      javax.inject.Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider,
      javax.inject.Provider<MixpanelAnalyticsProvider> mixpanelAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mixpanelAnalyticsProvider = mixpanelAnalyticsProvider;
  }

  @Override
  public final Object get() {
    // Both providers are resolved on each call, in the order Firebase then Mixpanel, matching the
    // manager's constructor.
    return new FeedbackAnalyticsManager(firebaseAnalyticsProvider.get(), mixpanelAnalyticsProvider.get());
  }
}
