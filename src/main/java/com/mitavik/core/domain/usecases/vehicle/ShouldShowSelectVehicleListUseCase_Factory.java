/*
 * Supplies ShouldShowSelectVehicleListUseCase from the account and vehicle repository providers
 * given to the constructor, keeping no state beyond those two providers.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class ShouldShowSelectVehicleListUseCase_Factory implements Provider {
  private javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public ShouldShowSelectVehicleListUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Builds a fresh use case per call and resolves the account provider before the vehicle
    // provider, because the arguments are evaluated left to right.
    return new ShouldShowSelectVehicleListUseCase(
        accountRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }
}
