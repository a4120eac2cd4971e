package com.mitavik.onboarding.domain.usecase.galrarex;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

/**
 * Builds a new LoadGalraRexUseCase on every get(). Nothing is cached here, so any sharing
 * depends on the providers it wraps.
 */
public final class LoadGalraRexUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public LoadGalraRexUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each provider is asked once per get(). The locals fix the lookup order as onboarding then
    // configuration, whatever the constructor's argument order.
    OnBoardingRepository onBoardingRepository = onBoardingRepositoryProvider.get();
    ConfigurationRepository configurationRepository = configurationRepositoryProvider.get();
    // The use case takes the configuration repository first.
    return new LoadGalraRexUseCase(configurationRepository, onBoardingRepository);
  }
}
