/*
 * Dagger provider that builds GetPreferredMapOverlayOptionLiveDataUseCase from three providers:
 * service repository, configuration repository and the feature-flag check use case.
 */
package com.mitavik.core.domain.usecases.parking.map;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.ServiceRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class GetPreferredMapOverlayOptionLiveDataUseCase_Factory implements Provider {
  private final javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  /**
   * Keeps the providers unresolved, so building this factory never creates the repositories.
   */
  public GetPreferredMapOverlayOptionLiveDataUseCase_Factory(
      javax.inject.Provider<ServiceRepository> serviceRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Resolves the three providers in constructor order: service repository, configuration
    // repository, feature check. It creates a new use case each time. The order of the arguments
    // must match the use case's constructor, because Java places them by position.
    return new GetPreferredMapOverlayOptionLiveDataUseCase(serviceRepositoryProvider.get(), configurationRepositoryProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
