/*
 * Supplies SelectNewVehicleIfNeededUseCase, which needs three repositories: account, vehicle and
 * parking action. Each get() resolves all three providers and then passes the values to the
 * constructor in the constructor's own order, which differs from the field order here.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class SelectNewVehicleIfNeededUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  public SelectNewVehicleIfNeededUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider,
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Providers are resolved one after another in field order (account, vehicle, parking action)
    // before any construction, so if a provider throws, no use case is made.
    AccountRepository accountRepository = accountRepositoryProvider.get();
    VehicleRepository vehicleRepository = vehicleRepositoryProvider.get();
    ParkingActionRepository parkingActionRepository = parkingActionRepositoryProvider.get();
    // Argument order is account, parking action, vehicle; keep it matched to the constructor when
    // adding or moving a dependency.
    return new SelectNewVehicleIfNeededUseCase(
        accountRepository,
        parkingActionRepository,
        vehicleRepository);
  }
}
