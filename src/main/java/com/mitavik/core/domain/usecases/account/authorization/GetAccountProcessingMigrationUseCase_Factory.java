/*
 * Supplies GetAccountProcessingMigrationUseCase instances, each built from the account and vehicle
 * repositories that its two providers return when get() is called; the constructor resolves
 * nothing.
 */
package com.mitavik.core.domain.usecases.account.authorization;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class GetAccountProcessingMigrationUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public GetAccountProcessingMigrationUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Resolves the account provider before the vehicle provider and returns the new instance as
    // Object, so callers cast it.
    return new GetAccountProcessingMigrationUseCase(accountRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }
}
