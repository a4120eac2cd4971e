/*
 * Supplies GetPriraRexShowConfirmationPreferenceUseCase instances, each built from the
 * ServiceRepository that the stored provider yields when get() runs.
 */
package com.mitavik.parking.domain.usecase.parking;

import com.mitavik.core.domain.repository.ServiceRepository;

import dagger.internal.Provider;

public final class GetPriraRexShowConfirmationPreferenceUseCase_Factory implements Provider {
  /**
   * Unlike the other fields in this package, this one is not final. It is assigned only in the
   * constructor.
   */
  private javax.inject.Provider<ServiceRepository> serviceRepositoryProvider;

  public GetPriraRexShowConfirmationPreferenceUseCase_Factory(
      javax.inject.Provider<ServiceRepository> serviceRepositoryProvider) {
    this.serviceRepositoryProvider = serviceRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetPriraRexShowConfirmationPreferenceUseCase(serviceRepositoryProvider.get());
  }
}
