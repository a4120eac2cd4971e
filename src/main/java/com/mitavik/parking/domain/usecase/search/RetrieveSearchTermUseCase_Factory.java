/*
 * Supplies RetrieveSearchTermUseCase instances built over the service repository.
 */
package com.mitavik.parking.domain.usecase.search;

import com.mitavik.core.domain.repository.ServiceRepository;

import dagger.internal.Provider;

public final class RetrieveSearchTermUseCase_Factory implements Provider {
  private final javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

  public RetrieveSearchTermUseCase_Factory(
      javax.inject.Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public RetrieveSearchTermUseCase get() {
    // Pairs with StoreSearchTermUseCase, which uses the same repository type. Whether a stored
    // term is seen here depends on both receiving the same repository object.
    return new RetrieveSearchTermUseCase(serviceRepositoryProvider.get());
  }
}
