/*
 * Supplies ChangePaymentMethodIdealDynamicLinkHandler by reading the account analytics manager,
 * navigation and feature check, then calling the module. The result leaves through the raw
 * Provider as Object.
 */
package com.mitavik.account.di.modules;

import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.account.ui.navigation.AccountNavigation;
import com.mitavik.account.ui.paymentmethod.ChangePaymentMethodIdealDynamicLinkHandler;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Calls AccountModule.provideChangePaymentMethodIdealDynamicLinkHandler; each dependency is read from its provider on each get().
 */
public final class AccountModule_ProvideChangePaymentMethodIdealDynamicLinkHandlerFactory implements Provider {
  public final AccountModule module;

  /**
   * This handler depends on the account-level AccountAnalyticsManager, not the core
   * AnalyticsManager used by the pending invoices handler.
   */
  public final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  public final javax.inject.Provider<AccountNavigation> accountNavigationProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public AccountModule_ProvideChangePaymentMethodIdealDynamicLinkHandlerFactory(AccountModule module,
      javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider,
      javax.inject.Provider<AccountNavigation> accountNavigationProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.module = module;
    this.accountAnalyticsManagerProvider = accountAnalyticsManagerProvider;
    this.accountNavigationProvider = accountNavigationProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The analytics manager is read first, then navigation, then the feature check. Every get()
    // asks each provider again, so providers that build fresh objects give every handler its own
    // copies.
    ChangePaymentMethodIdealDynamicLinkHandler instance = module.provideChangePaymentMethodIdealDynamicLinkHandler(accountAnalyticsManagerProvider.get(), accountNavigationProvider.get(), isFeatureEnableUseCaseProvider.get());
    // A null result is turned into a NullPointerException here.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
