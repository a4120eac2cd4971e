/*
 * Supplies SelectVehicleUseCase from an account repository provider and a vehicle repository
 * provider, building one new use case per get() call.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class SelectVehicleUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public SelectVehicleUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Both providers are resolved inline as arguments, account first and then vehicle, as Java's
    // left-to-right argument evaluation guarantees.
    return new SelectVehicleUseCase(
        accountRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }
}
