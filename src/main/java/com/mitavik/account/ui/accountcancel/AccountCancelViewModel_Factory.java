/*
 * Builds an AccountCancelViewModel that takes only the account analytics manager, reading it from
 * the stored provider each time get() runs.
 */
package com.mitavik.account.ui.accountcancel;

import com.mitavik.account.ui.analytics.AccountAnalyticsManager;

import dagger.internal.Provider;

public final class AccountCancelViewModel_Factory implements Provider {
  public final javax.inject.Provider<AccountAnalyticsManager> analyticsManagerProvider;

  public AccountCancelViewModel_Factory(
      javax.inject.Provider<AccountAnalyticsManager> analyticsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public final Object get() {
    // Each call makes a new view model. The factory keeps no reference to it or to the analytics
    // manager it was given.
    return new AccountCancelViewModel(analyticsManagerProvider.get());
  }
}
