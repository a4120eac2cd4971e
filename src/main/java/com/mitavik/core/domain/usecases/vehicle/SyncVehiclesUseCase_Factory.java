/*
 * Supplies SyncVehiclesUseCase, combining an account repository and a vehicle repository drawn
 * from the two providers held since construction.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class SyncVehiclesUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public SyncVehiclesUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The account repository goes first and the vehicle repository second, matching the
    // constructor; each call resolves both providers anew and returns a new instance.
    return new SyncVehiclesUseCase(
        accountRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }
}
