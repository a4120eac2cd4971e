/*
 * Creates a RetrieveGarageInfoUpdatesUseCase whose only dependency is the service repository. The
 * provider is stored at construction and asked for a repository on each get(), which returns a new
 * use case.
 */
package com.mitavik.core.domain.usecases.parking;

import com.mitavik.core.domain.repository.ServiceRepository;

import dagger.internal.Provider;

public final class RetrieveGarageInfoUpdatesUseCase_Factory implements Provider {
  private final javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

  public RetrieveGarageInfoUpdatesUseCase_Factory(
      javax.inject.Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new RetrieveGarageInfoUpdatesUseCase(serviceRepositoryProvider.get());
  }
}
