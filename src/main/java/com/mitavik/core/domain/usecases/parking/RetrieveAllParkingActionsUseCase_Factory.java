/*
 * Supplies a RetrieveAllParkingActionsUseCase from providers for the account repository and the
 * parking action repository. Both providers are resolved only inside get(), and every call
 * produces a new instance.
 */
package com.mitavik.core.domain.usecases.parking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;

import dagger.internal.Provider;

public final class RetrieveAllParkingActionsUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  public RetrieveAllParkingActionsUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The order, account then parking action, is the order the use case constructor expects.
    return new RetrieveAllParkingActionsUseCase(accountRepositoryProvider.get(), parkingActionRepositoryProvider.get());
  }
}
