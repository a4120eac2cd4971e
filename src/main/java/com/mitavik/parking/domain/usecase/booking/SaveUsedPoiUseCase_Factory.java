/*
 * Supplies SaveUsedPoiUseCase instances for dependency injection from two stored providers, one
 * for AccountRepository and one for PointOfInterestRepository. Neither is resolved at
 * construction; both are queried together inside get().
 */
package com.mitavik.parking.domain.usecase.booking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.PointOfInterestRepository;

import dagger.internal.Provider;

public final class SaveUsedPoiUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<PointOfInterestRepository> pointOfInterestRepositoryProvider;

  public SaveUsedPoiUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<PointOfInterestRepository> pointOfInterestRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.pointOfInterestRepositoryProvider = pointOfInterestRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The account repository is passed first and the point-of-interest repository second, matching
    // the use case constructor. Both providers are called on every invocation, yielding a new use
    // case each time.
    return new SaveUsedPoiUseCase(accountRepositoryProvider.get(),
        pointOfInterestRepositoryProvider.get());
  }
}
