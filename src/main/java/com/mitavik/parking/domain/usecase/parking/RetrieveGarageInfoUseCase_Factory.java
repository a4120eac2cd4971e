/*
 * Supplies RetrieveGarageInfoUseCase objects: get() reads the ServiceRepository from its stored
 * provider at call time and wraps it in a new use case, so each call returns a distinct instance.
 */
package com.mitavik.parking.domain.usecase.parking;

import com.mitavik.core.domain.repository.ServiceRepository;

import dagger.internal.Provider;

public final class RetrieveGarageInfoUseCase_Factory implements Provider {
  private final javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

  public RetrieveGarageInfoUseCase_Factory(javax.inject.Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new RetrieveGarageInfoUseCase(serviceRepositoryProvider.get());
  }
}
