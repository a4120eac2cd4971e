/*
 * Builds GetDefaultVehicleUseCase objects, feeding each one the AccountRepository and
 * VehicleRepository that the stored providers return when get() is called.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class GetDefaultVehicleUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public GetDefaultVehicleUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The result is returned as Object, so direct callers must cast it to
    // GetDefaultVehicleUseCase. No instance is kept between calls.
    return new GetDefaultVehicleUseCase(accountRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }
}
