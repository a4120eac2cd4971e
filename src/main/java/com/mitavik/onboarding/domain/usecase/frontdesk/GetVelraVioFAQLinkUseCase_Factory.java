/*
 * Supplies GetVelraVioFAQLinkUseCase instances, giving each the ConfigurationRepository resolved
 * from its provider when get() is called.
 */
package com.mitavik.onboarding.domain.usecase.frontdesk;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetVelraVioFAQLinkUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetVelraVioFAQLinkUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The factory caches nothing, so every call yields a separate use case object.
    return new GetVelraVioFAQLinkUseCase(configurationRepositoryProvider.get());
  }
}
