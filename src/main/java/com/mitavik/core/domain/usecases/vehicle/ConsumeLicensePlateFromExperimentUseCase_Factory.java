/*
 * Supplies ConsumeLicensePlateFromExperimentUseCase instances, resolving their VehicleRepository
 * through the stored provider at request time.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class ConsumeLicensePlateFromExperimentUseCase_Factory implements Provider {
  private javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public ConsumeLicensePlateFromExperimentUseCase_Factory(
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The provider is queried once per call, so each new use case gets whatever repository
    // instance the provider hands out at that moment.
    return new ConsumeLicensePlateFromExperimentUseCase(vehicleRepositoryProvider.get());
  }
}
