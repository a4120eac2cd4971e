/*
 * Builds NewRegistrationUpdatePushTokenUseCase objects from a ConfigurationRepository provider and
 * an OnBoardingRepository provider, both stored and resolved only inside get().
 */
package com.mitavik.onboarding.domain.usecase;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class NewRegistrationUpdatePushTokenUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public NewRegistrationUpdatePushTokenUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Arguments go configuration first, then onboarding, matching the field order; unlike
    // GetOnBoardingUiCultureUseCase_Factory the providers are called inline, and Java evaluates
    // them left to right in that same order.
    return new NewRegistrationUpdatePushTokenUseCase(configurationRepositoryProvider.get(), onBoardingRepositoryProvider.get());
  }
}
