/*
 * Produces a GetShouldShowVelraVioMigrationBannerUseCase on each get() call from a parking
 * repository and the feature-flag use case. This use case type is one of the nine inputs
 * RetrieveMapBannerTypeUseCase takes.
 */
package com.mitavik.parking.domain.usecase.velravio;

import com.mitavik.core.domain.repository.ParkingRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class GetShouldShowVelraVioMigrationBannerUseCase_Factory implements Provider {
  private final javax.inject.Provider<ParkingRepository> parkingRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  /**
   * Stores the providers without calling them. Nothing is resolved until get().
   */
  public GetShouldShowVelraVioMigrationBannerUseCase_Factory(
      javax.inject.Provider<ParkingRepository> parkingRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.parkingRepositoryProvider = parkingRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Each call resolves the parking repository and then the feature-flag use case, and wraps them
    // in a new instance.
    return new GetShouldShowVelraVioMigrationBannerUseCase(parkingRepositoryProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
