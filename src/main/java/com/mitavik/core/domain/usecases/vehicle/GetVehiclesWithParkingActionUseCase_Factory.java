/*
 * Builds GetVehiclesWithParkingActionUseCase objects from an AccountRepository, a
 * ParkingActionRepository and a VehicleRepository. Each dependency sits behind its own provider,
 * which the constructor stores and which is resolved only when get() runs. Each get() call then
 * returns a fresh use case.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class GetVehiclesWithParkingActionUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  /**
   * Stores the three providers without calling them, so building the factory does not require any
   * repository to be available yet.
   */
  public GetVehiclesWithParkingActionUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The three types differ, so the compiler checks the argument order. Resolution happens in the
    // order account, parking action, vehicle.
    return new GetVehiclesWithParkingActionUseCase(accountRepositoryProvider.get(), parkingActionRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }
}
