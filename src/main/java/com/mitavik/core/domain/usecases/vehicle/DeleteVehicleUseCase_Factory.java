/*
 * Constructs a DeleteVehicleUseCase on each get() call from an AccountRepository and a
 * VehicleRepository, both pulled from providers held since construction.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class DeleteVehicleUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public DeleteVehicleUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The account repository is resolved first. If that provider's get() throws, construction
    // stops before the vehicle repository provider is queried.
    return new DeleteVehicleUseCase(accountRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }
}
