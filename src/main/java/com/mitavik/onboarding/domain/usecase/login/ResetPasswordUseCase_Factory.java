/*
 * Creates a new ResetPasswordUseCase on each get() from an account repository and a configuration
 * repository.
 */
package com.mitavik.onboarding.domain.usecase.login;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class ResetPasswordUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public ResetPasswordUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Both providers are called on every get(), account first, and this factory caches nothing.
    // Whether repositories are shared across use cases therefore depends only on those providers.
    return new ResetPasswordUseCase(accountRepositoryProvider.get(), configurationRepositoryProvider.get());
  }
}
