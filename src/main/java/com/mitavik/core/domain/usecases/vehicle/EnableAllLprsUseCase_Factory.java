/*
 * Produces an EnableAllLprsUseCase per request, combining the AccountRepository and
 * VehicleRepository supplied by two injected providers.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class EnableAllLprsUseCase_Factory implements Provider {
  private javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public EnableAllLprsUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call yields a distinct use case. Whether the repositories are shared across calls
    // depends on how their providers behave.
    return new EnableAllLprsUseCase(accountRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }
}
