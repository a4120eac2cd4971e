/*
 * Supplies SetIsEmployeePropertyUseCase objects wired to three analytics backends. The Braze,
 * Mixpanel and Firebase analytics providers are stored by the constructor, and each get() resolves
 * all three and passes them to a new use case in that order.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.presentation.analytics.BrazeAnalyticsProvider;
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider;
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider;

import dagger.internal.Provider;

public final class SetIsEmployeePropertyUseCase_Factory implements Provider {
  /**
   * Despite its name, this field is a javax.inject.Provider that supplies a
   * BrazeAnalyticsProvider, not the analytics provider itself.
   */
  private final javax.inject.Provider<BrazeAnalyticsProvider> brazeAnalyticsProvider;

  private final javax.inject.Provider<MixpanelAnalyticsProvider> mixpanelAnalyticsProvider;

  private final javax.inject.Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider;

  public SetIsEmployeePropertyUseCase_Factory(javax.inject.Provider<BrazeAnalyticsProvider> brazeAnalyticsProvider,
      javax.inject.Provider<MixpanelAnalyticsProvider> mixpanelAnalyticsProvider,
      javax.inject.Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProvider) {
    this.brazeAnalyticsProvider = brazeAnalyticsProvider;
    this.mixpanelAnalyticsProvider = mixpanelAnalyticsProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public final Object get() {
    // The argument order must match the use case constructor: Braze, then Mixpanel, then Firebase.
    // Reordering the same-shaped providers here would pass the wrong backend.
    return new SetIsEmployeePropertyUseCase(brazeAnalyticsProvider.get(), mixpanelAnalyticsProvider.get(), firebaseAnalyticsProvider.get());
  }
}
