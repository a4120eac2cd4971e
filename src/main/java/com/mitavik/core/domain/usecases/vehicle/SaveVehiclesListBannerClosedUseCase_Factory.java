/*
 * Supplies SaveVehiclesListBannerClosedUseCase instances, each built around the VehicleRepository
 * taken from the stored provider.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class SaveVehiclesListBannerClosedUseCase_Factory implements Provider {
  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public SaveVehiclesListBannerClosedUseCase_Factory(
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // A new use case is created per call; get() is declared to return Object, matching the raw
    // Provider it implements, so callers must cast.
    return new SaveVehiclesListBannerClosedUseCase(vehicleRepositoryProvider.get());
  }
}
