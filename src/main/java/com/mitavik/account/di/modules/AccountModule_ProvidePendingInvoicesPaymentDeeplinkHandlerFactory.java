/*
 * Supplies PendingInvoicesPaymentDynamicLinkHandler by reading navigation, the feature check and
 * the core analytics manager, then calling the module. The handler leaves through the raw Provider
 * as Object.
 */
package com.mitavik.account.di.modules;

import com.mitavik.account.ui.invoices.dynamicLinks.PendingInvoicesPaymentDynamicLinkHandler;
import com.mitavik.account.ui.navigation.AccountNavigation;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.presentation.analytics.AnalyticsManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Calls AccountModule.providePendingInvoicesPaymentDeeplinkHandler; each dependency is read from its provider on each get().
 */
public final class AccountModule_ProvidePendingInvoicesPaymentDeeplinkHandlerFactory implements Provider {
  public final AccountModule module;

  public final javax.inject.Provider<AccountNavigation> accountNavigationProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  /**
   * This is the core AnalyticsManager, not the account-level AccountAnalyticsManager that the
   * ChangePaymentMethodIdeal handler receives.
   */
  public final javax.inject.Provider<AnalyticsManager> analyticsManagerProvider;

  public AccountModule_ProvidePendingInvoicesPaymentDeeplinkHandlerFactory(AccountModule module,
      javax.inject.Provider<AccountNavigation> accountNavigationProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<AnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.accountNavigationProvider = accountNavigationProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public final Object get() {
    // Reads run in argument order: navigation, feature check, then analytics. A throw from an
    // earlier provider skips the later reads, and no handler is built.
    PendingInvoicesPaymentDynamicLinkHandler instance = module.providePendingInvoicesPaymentDeeplinkHandler(accountNavigationProvider.get(), isFeatureEnableUseCaseProvider.get(), analyticsManagerProvider.get());
    // A null result becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
