/*
 * Builds GetRegistrationBlockedEpLinkUseCase objects around a ConfigurationRepository. The
 * provider is stored unresolved at construction, and each get() asks it for a repository and
 * returns a fresh use case built from it.
 */
package com.mitavik.core.domain.usecases.migration;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetRegistrationBlockedEpLinkUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetRegistrationBlockedEpLinkUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetRegistrationBlockedEpLinkUseCase(configurationRepositoryProvider.get());
  }
}
