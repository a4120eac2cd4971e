/*
 * Builds a StoreDirectDebitUseCase that needs both the onboarding and the configuration
 * repositories. The constructor only records the two providers; the repositories are pulled from
 * them on each get() call and passed to a new use case.
 */
package com.mitavik.onboarding.domain.usecase.directdebit;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class StoreDirectDebitUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public StoreDirectDebitUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Onboarding is resolved before configuration, so if both providers would fail, the onboarding
    // error is the one raised.
    OnBoardingRepository onBoardingRepository = onBoardingRepositoryProvider.get();
    ConfigurationRepository configurationRepository = configurationRepositoryProvider.get();
    // The constructor takes configuration first and onboarding second, the opposite of the fetch
    // order above.
    return new StoreDirectDebitUseCase(configurationRepository, onBoardingRepository);
  }
}
