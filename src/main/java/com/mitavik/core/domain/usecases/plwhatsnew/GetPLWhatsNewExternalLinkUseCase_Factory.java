/*
 * Creates a GetPLWhatsNewExternalLinkUseCase for Dagger, resolving its ConfigurationRepository
 * through the held provider each time get() is invoked.
 */
package com.mitavik.core.domain.usecases.plwhatsnew;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetPLWhatsNewExternalLinkUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetPLWhatsNewExternalLinkUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached, so each call returns a new instance. It is typed as Object because the
    // raw Provider interface is implemented.
    return new GetPLWhatsNewExternalLinkUseCase(configurationRepositoryProvider.get());
  }
}
