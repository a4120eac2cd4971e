/*
 * Creates a GetRecommendedServiceRadiusInMetersUseCase whose single dependency is the service
 * repository. The provider is stored once and resolved on every get() call, and each call returns
 * a new use case.
 */
package com.mitavik.core.domain.usecases.parking;

import com.mitavik.core.domain.repository.ServiceRepository;

import dagger.internal.Provider;

public final class GetRecommendedServiceRadiusInMetersUseCase_Factory implements Provider {
  private final javax.inject.Provider<ServiceRepository> repositoryProvider;

  public GetRecommendedServiceRadiusInMetersUseCase_Factory(
      javax.inject.Provider<ServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetRecommendedServiceRadiusInMetersUseCase(repositoryProvider.get());
  }
}
