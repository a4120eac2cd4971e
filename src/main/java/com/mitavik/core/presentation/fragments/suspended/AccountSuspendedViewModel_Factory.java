/*
 * Dagger factory for AccountSuspendedViewModel. Its only dependency is an analytics manager
 * provider, which is queried on every get().
 */
package com.mitavik.core.presentation.fragments.suspended;

import com.mitavik.core.presentation.analytics.AccountSuspendedAnalyticsManager;

import dagger.internal.Provider;

public final class AccountSuspendedViewModel_Factory implements Provider {
  public final javax.inject.Provider<AccountSuspendedAnalyticsManager> accountSuspendedAnalyticsManagerProvider;

  public AccountSuspendedViewModel_Factory(
      javax.inject.Provider<AccountSuspendedAnalyticsManager> accountSuspendedAnalyticsManagerProvider) {
    this.accountSuspendedAnalyticsManagerProvider = accountSuspendedAnalyticsManagerProvider;
  }

  @Override
  public final Object get() {
    // A new view model is built on each call, receiving whatever the analytics provider returns at
    // that moment.
    return new AccountSuspendedViewModel(accountSuspendedAnalyticsManagerProvider.get());
  }
}
