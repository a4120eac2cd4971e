/*
 * Produces a GetVehicleUseCase whenever get() runs, passing in the AccountRepository and
 * VehicleRepository obtained from the two providers.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class GetVehicleUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public GetVehicleUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Both providers are queried on each call, account first. Repeated calls therefore create
    // separate use cases even when the repositories are shared.
    return new GetVehicleUseCase(accountRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }
}
