/*
 * Creates a new ClearVehicleBlacklistZonesUseCase whenever get() runs, backed by the
 * VehicleRepository that the provider returns.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class ClearVehicleBlacklistZonesUseCase_Factory implements Provider {
  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public ClearVehicleBlacklistZonesUseCase_Factory(
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The result is typed Object because the raw Provider interface is implemented, so callers
    // must cast it.
    return new ClearVehicleBlacklistZonesUseCase(vehicleRepositoryProvider.get());
  }
}
