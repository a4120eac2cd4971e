/*
 * Builds a BookingAnalyticsManager from two held providers, one for Firebase analytics and one for
 * Mixpanel analytics. Each call to get asks both providers for a value and builds a new manager
 * from them.
 */
package com.mitavik.parking.ui.analytics;

import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider;
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider;
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider_Factory;

import dagger.internal.Provider;

public final class BookingAnalyticsManager_Factory implements Provider {
  public final javax.inject.Provider<FirebaseAnalyticsProvider> firebaseProvider;

  public final javax.inject.Provider<MixpanelAnalyticsProvider> mixpanelProvider;

  public BookingAnalyticsManager_Factory(javax.inject.Provider firebaseProvider,
      MixpanelAnalyticsProvider_Factory mixpanelProvider) {
    this.firebaseProvider = firebaseProvider;
    // The double cast goes through the raw Provider type so the concrete factory can sit in the
    // typed field; because generics are erased, nothing checks the element type at this point.
    this.mixpanelProvider = (javax.inject.Provider<MixpanelAnalyticsProvider>) (javax.inject.Provider) mixpanelProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates arguments left to right, so Firebase is asked first, and if it throws,
    // Mixpanel is never asked.
    return new BookingAnalyticsManager(firebaseProvider.get(), mixpanelProvider.get());
  }
}
