/*
 * Makes a fresh GetPushTokenUseCase on every get(), using the configuration repository that the
 * stored provider returns at call time.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetPushTokenUseCase_Factory implements Provider {
  /**
   * Resolution is deferred to get(); the constructor never calls it.
   */
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetPushTokenUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetPushTokenUseCase(configurationRepositoryProvider.get());
  }
}
