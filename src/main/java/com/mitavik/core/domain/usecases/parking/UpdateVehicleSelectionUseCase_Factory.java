/*
 * Dagger provider that builds UpdateVehicleSelectionUseCase from an account repository provider
 * and a vehicle repository provider.
 */
package com.mitavik.core.domain.usecases.parking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class UpdateVehicleSelectionUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public UpdateVehicleSelectionUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Resolves both repositories and builds a new instance on every call, passing the account
    // repository first.
    return new UpdateVehicleSelectionUseCase(accountRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }
}
