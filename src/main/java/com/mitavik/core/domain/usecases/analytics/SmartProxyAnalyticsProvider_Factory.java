/*
 * Builds a new SmartProxyAnalyticsProvider on every get call, passing it the Context that the
 * stored provider returns at that moment rather than one captured at construction.
 */
package com.mitavik.core.domain.usecases.analytics;

import android.content.Context;

import dagger.internal.Provider;

public final class SmartProxyAnalyticsProvider_Factory implements Provider {
  private final javax.inject.Provider<Context> applicationContextProvider;

  public SmartProxyAnalyticsProvider_Factory(
      javax.inject.Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public SmartProxyAnalyticsProvider get() {
    return new SmartProxyAnalyticsProvider(applicationContextProvider.get());
  }
}
