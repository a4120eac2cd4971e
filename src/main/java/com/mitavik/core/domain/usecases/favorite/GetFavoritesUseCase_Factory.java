/*
 * Builds GetFavoritesUseCase objects for dependency injection from two stored providers, one for
 * AccountRepository and one for ParkingRepository. Neither provider is touched at construction;
 * both are resolved only inside get().
 */
package com.mitavik.core.domain.usecases.favorite;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingRepository;

import dagger.internal.Provider;

public final class GetFavoritesUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ParkingRepository> parkingRepositoryProvider;

  public GetFavoritesUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ParkingRepository> parkingRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.parkingRepositoryProvider = parkingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The account provider is resolved before the parking provider, and the argument order must
    // match the use case constructor; every call returns a new use case.
    return new GetFavoritesUseCase(accountRepositoryProvider.get(), parkingRepositoryProvider.get());
  }
}
