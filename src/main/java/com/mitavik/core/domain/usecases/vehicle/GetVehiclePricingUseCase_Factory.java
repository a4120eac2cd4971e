/*
 * Constructs GetVehiclePricingUseCase objects on request, each given the VehicleRepository that
 * the stored provider returns.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class GetVehiclePricingUseCase_Factory implements Provider {
  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public GetVehiclePricingUseCase_Factory(
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // A new use case is built on every call, and nothing is cached here.
    return new GetVehiclePricingUseCase(vehicleRepositoryProvider.get());
  }
}
