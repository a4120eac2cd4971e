/*
 * Supplies FirebaseAnalyticsProvider instances to Dagger. Each get() resolves the injected Context
 * provider and builds a new analytics provider from it.
 */
package com.mitavik.core.presentation.analytics.firebase;

import android.content.Context;

import dagger.internal.Provider;

public final class FirebaseAnalyticsProvider_Factory implements Provider {
  public final javax.inject.Provider<Context> contextProvider;

  public FirebaseAnalyticsProvider_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    // The Context is fetched from the provider on every call, not once at construction.
    return new FirebaseAnalyticsProvider(contextProvider.get());
  }
}
