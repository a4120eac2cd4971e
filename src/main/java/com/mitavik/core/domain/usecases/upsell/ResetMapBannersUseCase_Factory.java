/*
 * Produces a ResetMapBannersUseCase on each get() call, injecting the ServiceRepository obtained
 * from the held provider.
 */
package com.mitavik.core.domain.usecases.upsell;

import com.mitavik.core.domain.repository.ServiceRepository;

import dagger.internal.Provider;

public final class ResetMapBannersUseCase_Factory implements Provider {
  private final javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

  public ResetMapBannersUseCase_Factory(
      javax.inject.Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Returns Object, so a caller using this factory directly must cast the result to
    // ResetMapBannersUseCase.
    return new ResetMapBannersUseCase(serviceRepositoryProvider.get());
  }
}
