/*
 * Creates a GetVehiclesUseCase on every get() call, wiring in the AccountRepository and
 * VehicleRepository supplied by the stored providers.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class GetVehiclesUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public GetVehiclesUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The result is typed as Object through the raw Provider interface, so callers that need the
    // use case must cast it.
    return new GetVehiclesUseCase(accountRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }
}
