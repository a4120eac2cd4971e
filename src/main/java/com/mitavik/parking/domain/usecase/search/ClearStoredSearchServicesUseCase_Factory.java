/*
 * Supplies ClearStoredSearchServicesUseCase instances. Each one is built with the service
 * repository returned by the provider stored at construction.
 */
package com.mitavik.parking.domain.usecase.search;

import com.mitavik.core.domain.repository.ServiceRepository;

import dagger.internal.Provider;

public final class ClearStoredSearchServicesUseCase_Factory implements Provider {
  private final javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

  public ClearStoredSearchServicesUseCase_Factory(
      javax.inject.Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public ClearStoredSearchServicesUseCase get() {
    // No instance is retained, so every call produces a distinct use case.
    return new ClearStoredSearchServicesUseCase(serviceRepositoryProvider.get());
  }
}
