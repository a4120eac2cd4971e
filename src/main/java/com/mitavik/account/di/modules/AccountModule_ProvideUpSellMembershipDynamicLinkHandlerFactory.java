/*
 * Supplies UpSellMembershipDynamicLinkHandler by reading navigation and the account repository and
 * passing both to the module. Each get() returns a newly built handler as Object.
 */
package com.mitavik.account.di.modules;

import com.mitavik.account.ui.navigation.AccountNavigation;
import com.mitavik.account.ui.upsell.focused.UpSellMembershipDynamicLinkHandler;
import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Calls AccountModule.provideUpSellMembershipDynamicLinkHandler; each dependency is read from its provider on each get().
 */
public final class AccountModule_ProvideUpSellMembershipDynamicLinkHandlerFactory implements Provider {
  public final AccountModule module;

  /**
   * Resolving navigation needs the app-level step sources, so get() fails when they throw.
   */
  public final javax.inject.Provider<AccountNavigation> accountNavigationProvider;

  public final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public AccountModule_ProvideUpSellMembershipDynamicLinkHandlerFactory(AccountModule module,
      javax.inject.Provider<AccountNavigation> accountNavigationProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.accountNavigationProvider = accountNavigationProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Navigation is read first; if it throws, the repository is never read and no handler is
    // built.
    UpSellMembershipDynamicLinkHandler instance = module.provideUpSellMembershipDynamicLinkHandler(accountNavigationProvider.get(), accountRepositoryProvider.get());
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
