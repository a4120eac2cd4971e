/*
 * Dagger provider that builds GetIdealDeepLinkConfigUseCase from a ConfigurationRepository
 * provider.
 */
package com.mitavik.core.domain.usecases.payment;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetIdealDeepLinkConfigUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetIdealDeepLinkConfigUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The configuration repository is taken from its provider at call time, and a new use case is
    // built each time.
    return new GetIdealDeepLinkConfigUseCase(configurationRepositoryProvider.get());
  }
}
