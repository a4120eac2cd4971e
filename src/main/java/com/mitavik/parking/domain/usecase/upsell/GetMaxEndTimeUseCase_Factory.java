/*
 * Supplies GetMaxEndTimeUseCase objects for dependency injection, built on each get() call from a
 * parking action repository and an account repository.
 */
package com.mitavik.parking.domain.usecase.upsell;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;

import dagger.internal.Provider;

public final class GetMaxEndTimeUseCase_Factory implements Provider {
  private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetMaxEndTimeUseCase_Factory(
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The parking action repository is requested before the account repository even though the
    // constructor takes the account repository first, so swapping these lines changes the order in
    // which the providers run.
    ParkingActionRepository parkingActionRepository = parkingActionRepositoryProvider.get();
    return new GetMaxEndTimeUseCase(accountRepositoryProvider.get(), parkingActionRepository);
  }
}
