/*
 * Builds IsFeatureEnableUseCase from three stored providers: an AccountRepository, a
 * ConfigurationRepository and a ParkingAppHandler. None is resolved at construction. Each get()
 * call resolves all three and returns a new use case.
 */
package com.mitavik.core.domain.usecases.feature;

import com.mitavik.core.di.ParkingAppHandler;
import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class IsFeatureEnableUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<ParkingAppHandler> parkingAppHandlerProvider;

  public IsFeatureEnableUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ParkingAppHandler> parkingAppHandlerProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.parkingAppHandlerProvider = parkingAppHandlerProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so the providers are resolved account, configuration,
    // then app handler. That order must also match the use case constructor's parameter order.
    return new IsFeatureEnableUseCase(accountRepositoryProvider.get(), configurationRepositoryProvider.get(), parkingAppHandlerProvider.get());
  }
}
