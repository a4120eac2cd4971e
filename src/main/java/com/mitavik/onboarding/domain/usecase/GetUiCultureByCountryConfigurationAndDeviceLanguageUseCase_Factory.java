/*
 * Builds GetUiCultureByCountryConfigurationAndDeviceLanguageUseCase objects from a provider of the
 * registration-country configuration use case and a ConfigurationRepository provider, depending on
 * another use case rather than on OnBoardingRepository.
 */
package com.mitavik.onboarding.domain.usecase;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.onboarding.domain.usecase.country.GetRegistrationCountryConfigurationUseCase;

import dagger.internal.Provider;

public final class GetUiCultureByCountryConfigurationAndDeviceLanguageUseCase_Factory implements Provider {
  /**
   * Resolving this provider builds that other use case too, together with whatever it needs.
   */
  private final javax.inject.Provider<GetRegistrationCountryConfigurationUseCase> getRegistrationCountryConfigurationUseCaseProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetUiCultureByCountryConfigurationAndDeviceLanguageUseCase_Factory(
      javax.inject.Provider<GetRegistrationCountryConfigurationUseCase> getRegistrationCountryConfigurationUseCaseProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.getRegistrationCountryConfigurationUseCaseProvider = getRegistrationCountryConfigurationUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Arguments follow the field order: the country-configuration use case first, then the
    // configuration repository, each fetched anew per call.
    return new GetUiCultureByCountryConfigurationAndDeviceLanguageUseCase(getRegistrationCountryConfigurationUseCaseProvider.get(), configurationRepositoryProvider.get());
  }
}
