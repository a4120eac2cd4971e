/*
 * Assembles a ConfirmVelraVioParkingActionUseCase from account, parking-action and vehicle
 * repositories plus a DrariVikService, creating one new instance per get() call.
 */
package com.mitavik.parking.domain.usecase.velravio;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ParkingActionRepository;
import com.mitavik.core.domain.repository.VehicleRepository;
import com.mitavik.core.domain.service.DrariVikService;

import dagger.internal.Provider;

/**
 * Factory for ConfirmVelraVioParkingActionUseCase. All four providers are stored unresolved, so
 * none of them is called until get().
 */
public final class ConfirmVelraVioParkingActionUseCase_Factory implements Provider {
  /**
   * The four provider fields are final and set only in the constructor, so a factory instance
   * stays bound to the same providers for its whole life.
   */
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  private final javax.inject.Provider<DrariVikService> drariVikServiceProvider;

  public ConfirmVelraVioParkingActionUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ParkingActionRepository> parkingActionRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider,
      javax.inject.Provider<DrariVikService> drariVikServiceProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.parkingActionRepositoryProvider = parkingActionRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.drariVikServiceProvider = drariVikServiceProvider;
  }

  @Override
  public final Object get() {
    // Providers are resolved left to right: account, parking action, vehicle, then the service. An
    // exception from one stops the rest. The argument order must match the use case's parameters,
    // and the distinct generic types enforce this at compile time.
    return new ConfirmVelraVioParkingActionUseCase(accountRepositoryProvider.get(), parkingActionRepositoryProvider.get(), vehicleRepositoryProvider.get(), drariVikServiceProvider.get());
  }
}
