/*
 * Supplies CheckIsFavoriteServiceUseCase instances through the Dagger Provider contract, using two
 * repository providers that are stored at construction.
 */
package com.mitavik.parking.domain.usecase.parking.favorite;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingRepository;

import dagger.internal.Provider;

public final class CheckIsFavoriteServiceUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ParkingRepository> parkingRepositoryProvider;

  public CheckIsFavoriteServiceUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ParkingRepository> parkingRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.parkingRepositoryProvider = parkingRepositoryProvider;
  }

  @Override
  public CheckIsFavoriteServiceUseCase get() {
    // Each call reads both providers again and builds a new use case, so this factory caches
    // nothing. The account repository goes first to match the use case constructor's parameter
    // order.
    return new CheckIsFavoriteServiceUseCase(accountRepositoryProvider.get(), parkingRepositoryProvider.get());
  }
}
