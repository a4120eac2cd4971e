/*
 * Dagger provider that builds GetMapKmlsLiveDataUseCase from a ServiceRepository provider.
 */
package com.mitavik.core.domain.usecases.parking.map;

import com.mitavik.core.domain.repository.ServiceRepository;

import dagger.internal.Provider;

public final class GetMapKmlsLiveDataUseCase_Factory implements Provider {
  private final javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

  public GetMapKmlsLiveDataUseCase_Factory(
      javax.inject.Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Resolves the repository lazily and returns a new use case on every call.
    return new GetMapKmlsLiveDataUseCase(serviceRepositoryProvider.get());
  }
}
