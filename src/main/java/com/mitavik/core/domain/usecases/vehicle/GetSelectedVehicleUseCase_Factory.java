/*
 * Creates GetSelectedVehicleUseCase instances on demand, each wired to an AccountRepository and a
 * VehicleRepository taken from separate providers.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class GetSelectedVehicleUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public GetSelectedVehicleUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Dependencies are looked up here rather than in the constructor, so the factory can be built
    // before either repository is available.
    return new GetSelectedVehicleUseCase(accountRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }
}
