/*
 * Supplies UpdateVehicleBlacklistZonesUseCase instances, each holding the VehicleRepository
 * resolved from the stored provider at call time.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class UpdateVehicleBlacklistZonesUseCase_Factory implements Provider {
  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public UpdateVehicleBlacklistZonesUseCase_Factory(
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Since get() returns Object, callers receive an untyped reference and must cast it to
    // UpdateVehicleBlacklistZonesUseCase.
    return new UpdateVehicleBlacklistZonesUseCase(vehicleRepositoryProvider.get());
  }
}
