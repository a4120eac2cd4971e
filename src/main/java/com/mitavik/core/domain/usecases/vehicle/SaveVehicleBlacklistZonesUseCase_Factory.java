/*
 * Supplies SaveVehicleBlacklistZonesUseCase instances and resolves the VehicleRepository lazily
 * from the provider passed in at construction.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class SaveVehicleBlacklistZonesUseCase_Factory implements Provider {
  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public SaveVehicleBlacklistZonesUseCase_Factory(
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The repository is looked up on each call, not in the constructor, so building this factory
    // never triggers a repository lookup.
    return new SaveVehicleBlacklistZonesUseCase(vehicleRepositoryProvider.get());
  }
}
