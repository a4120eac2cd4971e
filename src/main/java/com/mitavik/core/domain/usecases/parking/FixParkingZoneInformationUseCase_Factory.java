/*
 * Creates a FixParkingZoneInformationUseCase from an account repository provider and a parking
 * action repository provider. Both are kept in final fields and are only resolved inside get(),
 * which builds a new instance on every call.
 */
package com.mitavik.core.domain.usecases.parking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;

import dagger.internal.Provider;

public final class FixParkingZoneInformationUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  public FixParkingZoneInformationUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The argument order must match the use case constructor, account repository first and parking
    // action repository second.
    return new FixParkingZoneInformationUseCase(accountRepositoryProvider.get(), parkingActionRepositoryProvider.get());
  }
}
