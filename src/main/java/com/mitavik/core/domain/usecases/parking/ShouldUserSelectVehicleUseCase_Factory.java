/*
 * Supplies a ShouldUserSelectVehicleUseCase built from the account repository and the vehicle
 * repository. Both providers are resolved on every get() call, and each call returns a new use
 * case.
 */
package com.mitavik.core.domain.usecases.parking;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class ShouldUserSelectVehicleUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public ShouldUserSelectVehicleUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The account repository is passed first and the vehicle repository second, matching the field
    // order.
    return new ShouldUserSelectVehicleUseCase(accountRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }
}
