/*
 * Builds GetVehiclesLiveDataUseCase instances from an AccountRepository and a VehicleRepository,
 * each resolved through its own provider at request time.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class GetVehiclesLiveDataUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public GetVehiclesLiveDataUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The constructor takes the account repository first and the vehicle repository second.
    // Because the types differ, passing them the other way round would not compile.
    return new GetVehiclesLiveDataUseCase(accountRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }
}
