/*
 * Supplies SaveSetEndTimeOnboardingShownUseCase objects for dependency injection, wiring the same
 * two dependencies as the onboarding-required check: a parking action repository and the
 * feature-enable check.
 */
package com.mitavik.parking.domain.usecase.upsell;

import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class SaveSetEndTimeOnboardingShownUseCase_Factory implements Provider {
  private final javax.inject.Provider<ParkingActionRepository> parkingRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public SaveSetEndTimeOnboardingShownUseCase_Factory(
      javax.inject.Provider<ParkingActionRepository> parkingRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.parkingRepositoryProvider = parkingRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Both providers are asked on every call, repository first, and their values go to a new use
    // case in that order.
    return new SaveSetEndTimeOnboardingShownUseCase(parkingRepositoryProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
