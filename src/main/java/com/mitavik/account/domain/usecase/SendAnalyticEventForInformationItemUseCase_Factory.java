/*
 * Supplies SendAnalyticEventForInformationItemUseCase objects to Dagger, wiring in an
 * AccountAnalyticsManager and a MembershipUpSellAnalyticsManager. The constructor holds the two
 * providers without calling them. Each get() asks both providers again and wraps the results in a
 * fresh use case, so whether the managers are shared depends on how the providers themselves
 * behave.
 */
package com.mitavik.account.domain.usecase;

import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.presentation.analytics.MembershipUpSellAnalyticsManager;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendAnalyticEventForInformationItemUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  private final javax.inject.Provider<MembershipUpSellAnalyticsManager> membershipUpSellAnalyticsManagerProvider;

  // Neither provider may be null: a null one is accepted here but fails later, when get() calls
  // it.
  public SendAnalyticEventForInformationItemUseCase_Factory(
      javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider,
      javax.inject.Provider<MembershipUpSellAnalyticsManager> membershipUpSellAnalyticsManagerProvider) {
    this.accountAnalyticsManagerProvider = accountAnalyticsManagerProvider;
    this.membershipUpSellAnalyticsManagerProvider = membershipUpSellAnalyticsManagerProvider;
  }

  @Override
  public final Object get() {
    return new SendAnalyticEventForInformationItemUseCase(accountAnalyticsManagerProvider.get(), membershipUpSellAnalyticsManagerProvider.get());
  }
}
