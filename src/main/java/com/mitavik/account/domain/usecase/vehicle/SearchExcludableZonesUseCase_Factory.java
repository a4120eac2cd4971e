/*
 * Builds a SearchExcludableZonesUseCase from an injected ServiceRepository provider, calling that
 * provider once per get() call.
 */
package com.mitavik.account.domain.usecase.vehicle;

import com.mitavik.core.domain.repository.ServiceRepository;

import dagger.internal.Provider;

public final class SearchExcludableZonesUseCase_Factory implements Provider {
  private final javax.inject.Provider<ServiceRepository> repositoryProvider;

  public SearchExcludableZonesUseCase_Factory(javax.inject.Provider<ServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // The repository is pulled at this point, so each use case gets whatever the provider returns
    // at call time.
    return new SearchExcludableZonesUseCase(repositoryProvider.get());
  }
}
