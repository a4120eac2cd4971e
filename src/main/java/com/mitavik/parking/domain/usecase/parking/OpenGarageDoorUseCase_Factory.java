/*
 * Supplies OpenGarageDoorUseCase instances, each built from the ServiceRepository that the stored
 * provider yields when get() runs.
 */
package com.mitavik.parking.domain.usecase.parking;

import com.mitavik.core.domain.repository.ServiceRepository;

import dagger.internal.Provider;

public final class OpenGarageDoorUseCase_Factory implements Provider {
  private final javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

  public OpenGarageDoorUseCase_Factory(javax.inject.Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public final Object get() {
    // A new use case is created on every call.
    return new OpenGarageDoorUseCase(serviceRepositoryProvider.get());
  }
}
