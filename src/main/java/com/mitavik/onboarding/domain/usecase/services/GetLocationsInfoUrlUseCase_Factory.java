/*
 * Supplies GetLocationsInfoUrlUseCase instances for injection. Its one dependency is another use
 * case, the registration country configuration lookup, rather than a repository.
 */
package com.mitavik.onboarding.domain.usecase.services;

import com.mitavik.onboarding.domain.usecase.country.GetRegistrationCountryConfigurationUseCase;

import dagger.internal.Provider;

public final class GetLocationsInfoUrlUseCase_Factory implements Provider {
  private final javax.inject.Provider<GetRegistrationCountryConfigurationUseCase> getRegistrationCountryConfigurationUseCaseProvider;

  public GetLocationsInfoUrlUseCase_Factory(
      javax.inject.Provider<GetRegistrationCountryConfigurationUseCase> getRegistrationCountryConfigurationUseCaseProvider) {
    this.getRegistrationCountryConfigurationUseCaseProvider = getRegistrationCountryConfigurationUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The nested use case is obtained from its provider on each call, so every new instance
    // receives whatever that provider returns at that time.
    return new GetLocationsInfoUrlUseCase(getRegistrationCountryConfigurationUseCaseProvider.get());
  }
}
