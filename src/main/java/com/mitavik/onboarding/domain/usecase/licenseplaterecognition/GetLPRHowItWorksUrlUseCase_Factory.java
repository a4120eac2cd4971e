/*
 * Creates a new GetLPRHowItWorksUrlUseCase on each get() from an account repository and a
 * configuration repository, each pulled fresh from its provider.
 */
package com.mitavik.onboarding.domain.usecase.licenseplaterecognition;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetLPRHowItWorksUrlUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetLPRHowItWorksUrlUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The account repository goes first. The return type is Object because the class implements
    // the raw Provider type, so that is the static type callers see.
    return new GetLPRHowItWorksUrlUseCase(accountRepositoryProvider.get(), configurationRepositoryProvider.get());
  }
}
