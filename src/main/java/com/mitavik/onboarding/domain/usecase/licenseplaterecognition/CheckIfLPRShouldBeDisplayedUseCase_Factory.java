/*
 * Creates a fresh CheckIfLPRShouldBeDisplayedUseCase from an account, a configuration and a
 * vehicle repository each time get() is called, and keeps no instance of its own.
 */
package com.mitavik.onboarding.domain.usecase.licenseplaterecognition;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.VehicleRepository;

import dagger.internal.Provider;

public final class CheckIfLPRShouldBeDisplayedUseCase_Factory implements Provider {
  private javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Supplies the VehicleRepository, which is passed as the third constructor argument.
   */
  private javax.inject.Provider<VehicleRepository> repositoryProvider;

  public CheckIfLPRShouldBeDisplayedUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<VehicleRepository> repositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates arguments left to right, so the providers are asked in account,
    // configuration, vehicle order. If one of them throws, the later ones are not called and no
    // use case is built.
    return new CheckIfLPRShouldBeDisplayedUseCase(accountRepositoryProvider.get(), configurationRepositoryProvider.get(), repositoryProvider.get());
  }
}
