/*
 * Creates a RetrieveServicesLiveDataUseCase from the service repository provider. The provider
 * field is not final and is read each time get() runs.
 */
package com.mitavik.core.domain.usecases.parking;

import com.mitavik.core.domain.repository.ServiceRepository;

import dagger.internal.Provider;

public final class RetrieveServicesLiveDataUseCase_Factory implements Provider {
  private javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

  public RetrieveServicesLiveDataUseCase_Factory(
      javax.inject.Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new RetrieveServicesLiveDataUseCase(serviceRepositoryProvider.get());
  }
}
