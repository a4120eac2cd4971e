/*
 * Supplies ValidateVehicleUseCase built on the VehicleRepository taken from the provider stored at
 * construction.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class ValidateVehicleUseCase_Factory implements Provider {
  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public ValidateVehicleUseCase_Factory(
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Builds a fresh instance per call; the repository provider is consulted each time rather than
    // once.
    return new ValidateVehicleUseCase(vehicleRepositoryProvider.get());
  }
}
