/*
 * Supplies AdjustAnalyticsProvider instances to Dagger. The provider has no dependencies, so get()
 * builds a fresh one on each call.
 */
package com.mitavik.core.presentation.analytics.firebase;

import dagger.internal.Provider;

public final class AdjustAnalyticsProvider_Factory implements Provider {
  @Override
  public final Object get() {
    return new AdjustAnalyticsProvider();
  }

  public static AdjustAnalyticsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Holds the single shared factory that create() returns.
   */
  public static final class InstanceHolder {
    public static final AdjustAnalyticsProvider_Factory INSTANCE = new AdjustAnalyticsProvider_Factory();
  }
}
