/*
 * Builds GetOnBoardingUiCultureUseCase objects from two stored providers, one for
 * OnBoardingRepository and one for ConfigurationRepository, resolving both only when get() runs.
 */
package com.mitavik.onboarding.domain.usecase;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class GetOnBoardingUiCultureUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetOnBoardingUiCultureUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Both dependencies are fetched into locals first, the onboarding repository before the
    // configuration repository.
    OnBoardingRepository onBoardingRepository = onBoardingRepositoryProvider.get();
    ConfigurationRepository configurationRepository = configurationRepositoryProvider.get();
    // The constructor takes configuration first, the reverse of the field and lookup order above,
    // so keep this argument order when editing.
    return new GetOnBoardingUiCultureUseCase(configurationRepository, onBoardingRepository);
  }
}
