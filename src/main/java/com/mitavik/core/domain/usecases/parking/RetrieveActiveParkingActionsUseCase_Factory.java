/*
 * Builds a RetrieveActiveParkingActionsUseCase from three repository providers: account, parking
 * action and vehicle. The constructor copies them into final fields in the same order it receives
 * them. get() resolves all three in that order for every call and returns a new use case, so
 * nothing is cached between calls.
 */
package com.mitavik.core.domain.usecases.parking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class RetrieveActiveParkingActionsUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public RetrieveActiveParkingActionsUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The arguments follow the field order exactly. A null provider field raises
    // NullPointerException at this point.
    return new RetrieveActiveParkingActionsUseCase(accountRepositoryProvider.get(), parkingActionRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }
}
