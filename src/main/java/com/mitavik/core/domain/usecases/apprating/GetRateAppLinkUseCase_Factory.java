/*
 * Builds a new GetRateAppLinkUseCase on each get call, giving it the ConfigurationRepository that
 * the stored provider returns then. The repository is not resolved when the factory is
 * constructed.
 */
package com.mitavik.core.domain.usecases.apprating;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetRateAppLinkUseCase_Factory implements Provider {
  private javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetRateAppLinkUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetRateAppLinkUseCase get() {
    return new GetRateAppLinkUseCase(configurationRepositoryProvider.get());
  }
}
