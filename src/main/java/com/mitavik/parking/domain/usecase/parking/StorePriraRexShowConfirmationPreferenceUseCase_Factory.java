/*
 * Supplies StorePriraRexShowConfirmationPreferenceUseCase objects. The constructor records a
 * ServiceRepository provider, and each get() resolves it and wraps the repository in a new use
 * case, with nothing cached between calls.
 */
package com.mitavik.parking.domain.usecase.parking;

import com.mitavik.core.domain.repository.ServiceRepository;

import dagger.internal.Provider;

public final class StorePriraRexShowConfirmationPreferenceUseCase_Factory implements Provider {
  private javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

  public StorePriraRexShowConfirmationPreferenceUseCase_Factory(
      javax.inject.Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new StorePriraRexShowConfirmationPreferenceUseCase(serviceRepositoryProvider.get());
  }
}
