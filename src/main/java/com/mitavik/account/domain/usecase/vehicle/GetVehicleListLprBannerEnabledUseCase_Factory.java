/*
 * Builds a GetVehicleListLprBannerEnabledUseCase from an injected VehicleRepository provider,
 * calling the provider anew for each use case it creates.
 */
package com.mitavik.account.domain.usecase.vehicle;

import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class GetVehicleListLprBannerEnabledUseCase_Factory implements Provider {
  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public GetVehicleListLprBannerEnabledUseCase_Factory(
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached. A null from the provider is passed to the constructor unchecked.
    return new GetVehicleListLprBannerEnabledUseCase(vehicleRepositoryProvider.get());
  }
}
