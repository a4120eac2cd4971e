/*
 * Supplies a RetrieveServiceInfoUpdatesUseCase backed by the service repository provider. Every
 * get() call resolves the provider again and wraps the result in a new use case instance.
 */
package com.mitavik.core.domain.usecases.parking;

import com.mitavik.core.domain.repository.ServiceRepository;

import dagger.internal.Provider;

public final class RetrieveServiceInfoUpdatesUseCase_Factory implements Provider {
  private final javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

  public RetrieveServiceInfoUpdatesUseCase_Factory(
      javax.inject.Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new RetrieveServiceInfoUpdatesUseCase(serviceRepositoryProvider.get());
  }
}
