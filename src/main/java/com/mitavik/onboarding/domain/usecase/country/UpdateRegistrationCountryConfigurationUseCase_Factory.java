/*
 * Assembles an UpdateRegistrationCountryConfigurationUseCase from two repositories, each drawn
 * from its own provider when get() runs. The constructor only stores the two providers, and both
 * are read again on every call.
 */
package com.mitavik.onboarding.domain.usecase.country;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class UpdateRegistrationCountryConfigurationUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public UpdateRegistrationCountryConfigurationUseCase_Factory(
      Provider onBoardingRepositoryProvider,
      javax.inject.Provider configurationRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Both providers are resolved before construction, onboarding first, so a failure in either
    // stops get() before any use case is built.
    OnBoardingRepository onBoardingRepository = onBoardingRepositoryProvider.get();
    ConfigurationRepository configurationRepository = configurationRepositoryProvider.get();
    // Arguments are passed configuration repository first, which is the reverse of the order they
    // were fetched in.
    return new UpdateRegistrationCountryConfigurationUseCase(configurationRepository, onBoardingRepository);
  }
}
