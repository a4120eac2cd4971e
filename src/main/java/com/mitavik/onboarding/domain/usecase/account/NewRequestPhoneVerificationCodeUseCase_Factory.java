/*
 * Creates NewRequestPhoneVerificationCodeUseCase from onboarding and configuration repository
 * providers. A fresh use case is built on each get call.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class NewRequestPhoneVerificationCodeUseCase_Factory implements Provider<NewRequestPhoneVerificationCodeUseCase> {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public NewRequestPhoneVerificationCodeUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public NewRequestPhoneVerificationCodeUseCase get() {
    // The onboarding repository is fetched into a local first, so the providers are asked in field
    // order: onboarding, then configuration. The constructor takes configuration first, so
    // inlining this call into the argument list would reverse the order in which the providers are
    // asked.
    OnBoardingRepository onBoardingRepository = onBoardingRepositoryProvider.get();
    return new NewRequestPhoneVerificationCodeUseCase(configurationRepositoryProvider.get(), onBoardingRepository);
  }
}
