/*
 * Supplies GetNearByServicesLiveDataUseCase instances that depend only on the service repository.
 */
package com.mitavik.parking.domain.usecase.search;

import com.mitavik.core.domain.repository.ServiceRepository;

import dagger.internal.Provider;

public final class GetNearByServicesLiveDataUseCase_Factory implements Provider {
  private final javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

  public GetNearByServicesLiveDataUseCase_Factory(
      javax.inject.Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public GetNearByServicesLiveDataUseCase get() {
    // Every call builds a separate use case around the repository the stored provider yields at
    // that moment.
    return new GetNearByServicesLiveDataUseCase(serviceRepositoryProvider.get());
  }
}
