/*
 * Supplies AttachVehicleToUserUseCase instances, passing the AccountRepository and
 * VehicleRepository provided at call time into each new object.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class AttachVehicleToUserUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public AttachVehicleToUserUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Both repositories are fetched anew from their providers on every call, so any sharing of
    // them comes from the providers, not from this factory.
    return new AttachVehicleToUserUseCase(accountRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }
}
