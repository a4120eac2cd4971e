/*
 * Produces a GetAccountCultureInfoUseCase from a single configuration repository provider, which
 * is stored unchanged and queried once per get(), so each call returns a freshly constructed use
 * case.
 */
package com.mitavik.core.domain.usecases.configuration;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetAccountCultureInfoUseCase_Factory implements Provider<GetAccountCultureInfoUseCase> {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetAccountCultureInfoUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public GetAccountCultureInfoUseCase get() {
    return new GetAccountCultureInfoUseCase(configurationRepositoryProvider.get());
  }
}
