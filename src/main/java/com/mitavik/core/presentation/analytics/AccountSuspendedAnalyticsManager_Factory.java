/*
 * Dagger factory that builds an AccountSuspendedAnalyticsManager from a Firebase provider and an
 * Adjust provider. Both providers are stored by the constructor and resolved only inside get().
 */
package com.mitavik.core.presentation.analytics;

import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider;
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider;

import dagger.internal.Provider;

public final class AccountSuspendedAnalyticsManager_Factory implements Provider {
  public final javax.inject.Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

  public final javax.inject.Provider<AdjustAnalyticsProvider> adjustAnalyticsProvider;

  public AccountSuspendedAnalyticsManager_Factory(
      javax.inject.Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider,
      javax.inject.Provider<AdjustAnalyticsProvider> adjustAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.adjustAnalyticsProvider = adjustAnalyticsProvider;
  }

  @Override
  public final Object get() {
    // Both providers are resolved eagerly on every call, and the arguments follow the manager's
    // constructor order: Firebase first, then Adjust.
    return new AccountSuspendedAnalyticsManager(firebaseAnalyticsProvider.get(), adjustAnalyticsProvider.get());
  }
}
