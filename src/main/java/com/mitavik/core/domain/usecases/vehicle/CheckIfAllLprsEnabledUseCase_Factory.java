/*
 * Builds a CheckIfAllLprsEnabledUseCase per request, wiring in the AccountRepository and
 * VehicleRepository obtained from the two stored providers.
 */
package com.mitavik.core.domain.usecases.vehicle;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class CheckIfAllLprsEnabledUseCase_Factory implements Provider {
  private javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public CheckIfAllLprsEnabledUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The argument order mirrors the constructor, with the account repository first and the
    // vehicle repository second. Each is resolved here rather than when the factory is
    // constructed.
    return new CheckIfAllLprsEnabledUseCase(accountRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }
}
