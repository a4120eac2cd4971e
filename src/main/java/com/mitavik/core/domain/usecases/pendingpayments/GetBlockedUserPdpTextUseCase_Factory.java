/*
 * Dagger provider that builds GetBlockedUserPdpTextUseCase from three providers: the feature-flag
 * check, the account repository and the vehicle repository.
 */
package com.mitavik.core.domain.usecases.pendingpayments;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.VehicleRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class GetBlockedUserPdpTextUseCase_Factory implements Provider {
  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  /**
   * The name is plural, but it holds a provider of VehicleRepository, the same type used by the
   * other vehicle factories here.
   */
  private final javax.inject.Provider<VehicleRepository> vehiclesRepositoryProvider;

  public GetBlockedUserPdpTextUseCase_Factory(
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehiclesRepositoryProvider) {
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Resolves the three dependencies in field order and passes them in that same order. It builds
    // a new use case on every call without caching.
    return new GetBlockedUserPdpTextUseCase(isFeatureEnableUseCaseProvider.get(), accountRepositoryProvider.get(), vehiclesRepositoryProvider.get());
  }
}
