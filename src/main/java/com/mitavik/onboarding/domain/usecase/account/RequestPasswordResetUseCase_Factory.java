/*
 * Creates RequestPasswordResetUseCase objects from onboarding and configuration repository
 * providers. Each get call builds one new use case.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class RequestPasswordResetUseCase_Factory implements Provider<RequestPasswordResetUseCase> {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public RequestPasswordResetUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public RequestPasswordResetUseCase get() {
    // As in NewRequestPhoneVerificationCodeUseCase_Factory, the onboarding provider is read into a
    // local before the configuration provider. This keeps the provider calls in field order even
    // though the constructor receives configuration first.
    OnBoardingRepository onBoardingRepository = onBoardingRepositoryProvider.get();
    return new RequestPasswordResetUseCase(configurationRepositoryProvider.get(), onBoardingRepository);
  }
}
