/*
 * Supplies IsConfirmParkingUpSellMembershipUseCase objects for dependency injection, each built
 * from the feature-enable check.
 */
package com.mitavik.parking.domain.usecase.upsell;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class IsConfirmParkingUpSellMembershipUseCase_Factory implements Provider {
  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public IsConfirmParkingUpSellMembershipUseCase_Factory(
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The feature-enable check is requested anew on every call, so each new use case gets whatever
    // the provider returns at that moment.
    return new IsConfirmParkingUpSellMembershipUseCase(isFeatureEnableUseCaseProvider.get());
  }
}
