/*
 * Supplies GetAndStoreFavouriteServiceInfoUseCase instances, each built from the ServiceRepository
 * that the stored provider yields at the time get() is called.
 */
package com.mitavik.parking.domain.usecase.parking;

import com.mitavik.core.domain.repository.ServiceRepository;

import dagger.internal.Provider;

public final class GetAndStoreFavouriteServiceInfoUseCase_Factory implements Provider {
  private final javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

  public GetAndStoreFavouriteServiceInfoUseCase_Factory(
      javax.inject.Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call returns a distinct use case, while reuse of the repository is left to the
    // provider.
    return new GetAndStoreFavouriteServiceInfoUseCase(serviceRepositoryProvider.get());
  }
}
