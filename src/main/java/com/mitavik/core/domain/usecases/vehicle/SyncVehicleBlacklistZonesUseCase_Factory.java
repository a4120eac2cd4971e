/*
 * Supplies SyncVehicleBlacklistZonesUseCase instances around the VehicleRepository obtained from
 * its stored provider.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class SyncVehicleBlacklistZonesUseCase_Factory implements Provider {
  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public SyncVehicleBlacklistZonesUseCase_Factory(
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Nothing is memoised: every get() yields a distinct use case object, while whether the
    // repository inside is shared depends on the provider supplied.
    return new SyncVehicleBlacklistZonesUseCase(vehicleRepositoryProvider.get());
  }
}
