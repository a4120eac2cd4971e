/*
 * Builds CheckIfLprRemindersShouldBeEnabledUseCase instances for dependency injection from three
 * repository providers, covering account, configuration and vehicle data. The providers are stored
 * unresolved, so the repositories are fetched each time a use case is built rather than when the
 * factory itself is created.
 */
package com.mitavik.onboarding.domain.usecase.reminder;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class CheckIfLprRemindersShouldBeEnabledUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  public CheckIfLprRemindersShouldBeEnabledUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The repositories are fetched in the use case's argument order, account then configuration
    // then vehicle, and every call yields a new use case.
    return new CheckIfLprRemindersShouldBeEnabledUseCase(accountRepositoryProvider.get(), configurationRepositoryProvider.get(), vehicleRepositoryProvider.get());
  }
}
