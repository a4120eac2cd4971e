/*
 * Supplies a new RemoveVehicleBlacklistZoneUseCase on each request, wrapping the one
 * VehicleRepository provider it holds.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class RemoveVehicleBlacklistZoneUseCase_Factory implements Provider {
  private final javax.inject.Provider<VehicleRepository> repositoryProvider;

  public RemoveVehicleBlacklistZoneUseCase_Factory(
      javax.inject.Provider<VehicleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a fresh use case and asks the repository provider again, so nothing is
    // cached here.
    return new RemoveVehicleBlacklistZoneUseCase(repositoryProvider.get());
  }
}
