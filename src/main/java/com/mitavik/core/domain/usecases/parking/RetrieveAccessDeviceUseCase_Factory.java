/*
 * Supplies a RetrieveAccessDeviceUseCase backed by the service repository provider. The provider
 * is held in a final field and resolved on every get(), which returns a new instance.
 */
package com.mitavik.core.domain.usecases.parking;

import com.mitavik.core.domain.repository.ServiceRepository;

import dagger.internal.Provider;

public final class RetrieveAccessDeviceUseCase_Factory implements Provider {
  private final javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

  public RetrieveAccessDeviceUseCase_Factory(
      javax.inject.Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new RetrieveAccessDeviceUseCase(serviceRepositoryProvider.get());
  }
}
