/*
 * Lets Dagger build ActivityAnalyticsManager from two analytics providers, resolving both on every
 * get() and passing them in constructor order.
 */
package com.mitavik.activity.ui.analytics;

import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider;
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider;
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider_Factory;

import dagger.internal.Provider;

public final class ActivityAnalyticsManager_Factory implements Provider {
  public final javax.inject.Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

  public final javax.inject.Provider<MixpanelAnalyticsProvider> mixpanelAnalyticsProvider;

  /**
   * The first provider is accepted raw, so its type is checked only when get() hands its value to
   * the manager. The second is a concrete factory stored as a javax.inject.Provider.
   */
  public ActivityAnalyticsManager_Factory(
      javax.inject.Provider firebaseAnalyticsProvider,
      MixpanelAnalyticsProvider_Factory mixpanelAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mixpanelAnalyticsProvider = mixpanelAnalyticsProvider;
  }

  @Override
  public final Object get() {
    return new ActivityAnalyticsManager(firebaseAnalyticsProvider.get(), mixpanelAnalyticsProvider.get());
  }
}
