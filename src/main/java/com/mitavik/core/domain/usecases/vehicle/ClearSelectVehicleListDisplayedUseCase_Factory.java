/*
 * Produces ClearSelectVehicleListDisplayedUseCase objects on demand, each given the
 * VehicleRepository from the held provider.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class ClearSelectVehicleListDisplayedUseCase_Factory implements Provider {
  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public ClearSelectVehicleListDisplayedUseCase_Factory(
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // No instance is reused, so each call constructs a new use case.
    return new ClearSelectVehicleListDisplayedUseCase(vehicleRepositoryProvider.get());
  }
}
