/*
 * Supplies GetAssistedDeactivationRemindersStateUseCase. Every get fetches the
 * ConfigurationRepository from the provider given at construction and wraps it in a new use case,
 * so this factory reuses no instance.
 */
package com.mitavik.account.domain.usecase;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetAssistedDeactivationRemindersStateUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetAssistedDeactivationRemindersStateUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetAssistedDeactivationRemindersStateUseCase(configurationRepositoryProvider.get());
  }
}
