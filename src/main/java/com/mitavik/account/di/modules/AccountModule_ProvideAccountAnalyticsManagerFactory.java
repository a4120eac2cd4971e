/*
 * Supplies AccountAnalyticsManager to the graph: it pulls the three analytics providers and passes
 * them to the module method. Because the raw Provider interface is used, get() returns Object and
 * callers must cast it.
 */
package com.mitavik.account.di.modules;

import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.presentation.analytics.firebase.AdjustAnalyticsProvider;
import com.mitavik.core.presentation.analytics.firebase.FirebaseAnalyticsProvider;
import com.mitavik.core.presentation.analytics.mixpanel.MixpanelAnalyticsProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Calls AccountModule.provideAccountAnalyticsManager; each dependency is read from its provider on each get().
 */
public final class AccountModule_ProvideAccountAnalyticsManagerFactory implements Provider {
  /**
   * The module whose method builds the manager. provideAccountAnalyticsManager is final, so a
   * subclass passed in here still builds the manager the base way.
   */
  public final AccountModule module;

  public final javax.inject.Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProviderProvider;

  public final javax.inject.Provider<AdjustAnalyticsProvider> adjustAnalyticsProviderProvider;

  public final javax.inject.Provider<MixpanelAnalyticsProvider> mixpanelAnalyticsProviderProvider;

  public AccountModule_ProvideAccountAnalyticsManagerFactory(AccountModule module,
      javax.inject.Provider<FirebaseAnalyticsProvider> firebaseAnalyticsProviderProvider,
      javax.inject.Provider<AdjustAnalyticsProvider> adjustAnalyticsProviderProvider,
      javax.inject.Provider<MixpanelAnalyticsProvider> mixpanelAnalyticsProviderProvider) {
    this.module = module;
    this.firebaseAnalyticsProviderProvider = firebaseAnalyticsProviderProvider;
    this.adjustAnalyticsProviderProvider = adjustAnalyticsProviderProvider;
    this.mixpanelAnalyticsProviderProvider = mixpanelAnalyticsProviderProvider;
  }

  @Override
  public final Object get() {
    // Providers are read left to right, Firebase, Adjust, then Mixpanel. An exception from one
    // stops the later ones from being read, and no manager is built.
    AccountAnalyticsManager instance = module.provideAccountAnalyticsManager(firebaseAnalyticsProviderProvider.get(), adjustAnalyticsProviderProvider.get(), mixpanelAnalyticsProviderProvider.get());
    // Throws NullPointerException if the module returned null, so a null never reaches callers.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
