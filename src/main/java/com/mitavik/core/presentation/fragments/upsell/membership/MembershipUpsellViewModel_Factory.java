/*
 * Dagger factory for MembershipUpsellViewModel, which combines an upsell analytics manager with a
 * feature-flag use case. Both providers are resolved anew each time get() builds a view model.
 */
package com.mitavik.core.presentation.fragments.upsell.membership;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.presentation.analytics.MembershipUpSellAnalyticsManager;

import dagger.internal.Provider;

public final class MembershipUpsellViewModel_Factory implements Provider {
  public final javax.inject.Provider<MembershipUpSellAnalyticsManager> membershipUpSellAnalyticsManagerProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public MembershipUpsellViewModel_Factory(
      javax.inject.Provider<MembershipUpSellAnalyticsManager> membershipUpSellAnalyticsManagerProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.membershipUpSellAnalyticsManagerProvider = membershipUpSellAnalyticsManagerProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The analytics provider is resolved first, before the feature-flag provider, even though the
    // constructor takes the feature-flag use case as its first argument. Inlining this call into
    // the constructor argument list would reverse the order in which the two providers are
    // invoked.
    MembershipUpSellAnalyticsManager membershipUpSellAnalyticsManager = membershipUpSellAnalyticsManagerProvider.get();
    return new MembershipUpsellViewModel(isFeatureEnableUseCaseProvider.get(), membershipUpSellAnalyticsManager);
  }
}
