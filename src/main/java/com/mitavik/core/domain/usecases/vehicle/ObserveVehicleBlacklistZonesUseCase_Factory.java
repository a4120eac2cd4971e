/*
 * Produces an ObserveVehicleBlacklistZonesUseCase per get() call, injecting the VehicleRepository
 * returned by the held provider.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class ObserveVehicleBlacklistZonesUseCase_Factory implements Provider {
  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public ObserveVehicleBlacklistZonesUseCase_Factory(
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // No instance is retained, so each request gets its own use case object.
    return new ObserveVehicleBlacklistZonesUseCase(vehicleRepositoryProvider.get());
  }
}
