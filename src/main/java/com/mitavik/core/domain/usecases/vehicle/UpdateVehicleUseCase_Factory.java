/*
 * Supplies UpdateVehicleUseCase from an account repository provider and a vehicle repository
 * provider, deferring both lookups until get() is called.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class UpdateVehicleUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public UpdateVehicleUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so the account provider is asked before the vehicle
    // provider; a new use case is returned on every call.
    return new UpdateVehicleUseCase(
        accountRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }
}
