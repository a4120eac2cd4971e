/*
 * Dagger factory for RebrandingWhatsNewViewModel. Each get() call resolves the analytics provider
 * stored at construction and builds a new view model around it.
 */
package com.mitavik.core.presentation.rebrandingwhatsnew;

import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider;

import dagger.internal.Provider;

public final class RebrandingWhatsNewViewModel_Factory implements Provider {
  public final javax.inject.Provider<MixpanelAnalyticsProvider> mixpanelAnalyticsProvider;

  public RebrandingWhatsNewViewModel_Factory(
      javax.inject.Provider<MixpanelAnalyticsProvider> mixpanelAnalyticsProvider) {
    this.mixpanelAnalyticsProvider = mixpanelAnalyticsProvider;
  }

  @Override
  public final Object get() {
    return new RebrandingWhatsNewViewModel(mixpanelAnalyticsProvider.get());
  }
}
