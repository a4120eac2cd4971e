/*
 * Creates a PackageDetailsViewModel from four stored providers, resolving them only when get() is
 * called. Each call asks every provider again and builds a new view model, so whether the use
 * cases and analytics manager are shared between instances depends entirely on the providers
 * supplied.
 */
package com.mitavik.account.ui.changeMembership;

import com.mitavik.account.ui.analytics.AccountAnalyticsManager;
import com.mitavik.core.domain.usecases.account.GetWelleToOfferUseCase;
import com.mitavik.core.domain.usecases.account.ShouldShowDowngradePlanFlowUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

/**
 * Because the raw dagger.internal.Provider is implemented, get() returns Object and whoever uses
 * the result must cast it to PackageDetailsViewModel.
 */
public final class PackageDetailsViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetWelleToOfferUseCase> getWelleToOfferUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider;

  public final javax.inject.Provider<ShouldShowDowngradePlanFlowUseCase> shouldShowDowngradePlanFlowUseCaseProvider;

  public PackageDetailsViewModel_Factory(
      javax.inject.Provider<GetWelleToOfferUseCase> getWelleToOfferUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<AccountAnalyticsManager> accountAnalyticsManagerProvider,
      javax.inject.Provider<ShouldShowDowngradePlanFlowUseCase> shouldShowDowngradePlanFlowUseCaseProvider) {
    this.getWelleToOfferUseCaseProvider = getWelleToOfferUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.accountAnalyticsManagerProvider = accountAnalyticsManagerProvider;
    this.shouldShowDowngradePlanFlowUseCaseProvider = shouldShowDowngradePlanFlowUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Argument order follows field order. A provider that throws aborts construction, and those
    // after it are never called.
    return new PackageDetailsViewModel(getWelleToOfferUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), accountAnalyticsManagerProvider.get(), shouldShowDowngradePlanFlowUseCaseProvider.get());
  }
}
