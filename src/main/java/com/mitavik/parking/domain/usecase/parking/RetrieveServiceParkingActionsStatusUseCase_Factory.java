/*
 * Builds RetrieveServiceParkingActionsStatusUseCase from two providers, an account repository and
 * a parking action repository, which the constructor stores unchanged.
 */
package com.mitavik.parking.domain.usecase.parking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;

import dagger.internal.Provider;

public final class RetrieveServiceParkingActionsStatusUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  public RetrieveServiceParkingActionsStatusUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
  }

  /**
   * Both providers are queried on every call, in the use case constructor's order, and a new use
   * case is returned each time. Whether the repositories themselves are shared depends on how
   * those providers are bound.
   */
  @Override
  public final Object get() {
    return new RetrieveServiceParkingActionsStatusUseCase(accountRepositoryProvider.get(), parkingActionRepositoryProvider.get());
  }
}
