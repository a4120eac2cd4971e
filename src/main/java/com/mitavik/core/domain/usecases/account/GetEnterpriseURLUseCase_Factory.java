/*
 * Builds a fresh GetEnterpriseURLUseCase on every get(), fetching the configuration repository
 * from the stored provider at that moment rather than when the factory is constructed.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetEnterpriseURLUseCase_Factory implements Provider {
  /**
   * Held unresolved so that the repository is looked up once per get() call.
   */
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetEnterpriseURLUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetEnterpriseURLUseCase(configurationRepositoryProvider.get());
  }
}
