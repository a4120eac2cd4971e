/*
 * Builds a GetParkingActionByIdUseCase from providers for the account repository and the parking
 * action repository. The constructor stores both providers unchanged. get() resolves them and
 * wraps the results in a new use case each time.
 */
package com.mitavik.core.domain.usecases.parking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;

import dagger.internal.Provider;

public final class GetParkingActionByIdUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  public GetParkingActionByIdUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The account repository comes first, matching the order the use case constructor declares.
    return new GetParkingActionByIdUseCase(accountRepositoryProvider.get(), parkingActionRepositoryProvider.get());
  }
}
