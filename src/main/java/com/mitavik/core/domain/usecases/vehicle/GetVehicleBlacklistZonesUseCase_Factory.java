/*
 * Supplies a new GetVehicleBlacklistZonesUseCase per get() call, using the VehicleRepository from
 * the held provider.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class GetVehicleBlacklistZonesUseCase_Factory implements Provider {
  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public GetVehicleBlacklistZonesUseCase_Factory(
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The repository is resolved at call time, so the factory itself never holds a repository
    // reference.
    return new GetVehicleBlacklistZonesUseCase(vehicleRepositoryProvider.get());
  }
}
