/*
 * Supplies RetrieveServiceInfoUseCase objects built around one ServiceRepository. The constructor
 * keeps the provider without resolving it, and each get() fetches the repository and then
 * constructs a new use case.
 */
package com.mitavik.parking.domain.usecase.parking;

import com.mitavik.core.domain.repository.ServiceRepository;

import dagger.internal.Provider;

public final class RetrieveServiceInfoUseCase_Factory implements Provider {
  private final javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

  public RetrieveServiceInfoUseCase_Factory(
      javax.inject.Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new RetrieveServiceInfoUseCase(serviceRepositoryProvider.get());
  }
}
