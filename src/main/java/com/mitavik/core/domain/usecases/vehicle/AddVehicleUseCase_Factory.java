/*
 * Creates an AddVehicleUseCase from an AccountRepository and a VehicleRepository, each drawn from
 * its own provider on every get() call.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class AddVehicleUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  /**
   * Both providers are stored unchanged and nothing is resolved until get(), so building this
   * factory requires neither repository to exist yet.
   */
  public AddVehicleUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Returns a fresh use case per call, with the account repository resolved before the vehicle
    // repository.
    return new AddVehicleUseCase(accountRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }
}
