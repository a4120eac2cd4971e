/*
 * Supplies Dagger with a new MembershipUpSellViewModel on each get() call, built from the
 * feature-flag use case and the membership up-sell analytics manager, resolved in that order from
 * the stored providers. The constructor performs no checks, so a null provider shows up as a
 * NullPointerException only when get() runs.
 */
package com.mitavik.parking.ui.upsell.membership;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.presentation.analytics.MembershipUpSellAnalyticsManager;

import dagger.internal.Provider;

public final class MembershipUpSellViewModel_Factory implements Provider {
  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<MembershipUpSellAnalyticsManager> membershipUpSellAnalyticsManagerProvider;

  public MembershipUpSellViewModel_Factory(
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<MembershipUpSellAnalyticsManager> membershipUpSellAnalyticsManagerProvider) {
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.membershipUpSellAnalyticsManagerProvider = membershipUpSellAnalyticsManagerProvider;
  }

  @Override
  public final Object get() {
    return new MembershipUpSellViewModel(isFeatureEnableUseCaseProvider.get(), membershipUpSellAnalyticsManagerProvider.get());
  }
}
