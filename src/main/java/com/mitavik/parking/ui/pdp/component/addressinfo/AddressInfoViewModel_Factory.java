/*
 * Builds an AddressInfoViewModel only when get is called, pulling its single use case from the
 * held javax.inject.Provider at that moment rather than at construction.
 */
package com.mitavik.parking.ui.pdp.component.addressinfo;

import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase;

import dagger.internal.Provider;

public final class AddressInfoViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveServiceInfoUpdatesUseCase>
      retrieveServiceInfoUpdatesUseCaseProvider;

  public AddressInfoViewModel_Factory(
      javax.inject.Provider<RetrieveServiceInfoUpdatesUseCase>
          retrieveServiceInfoUpdatesUseCaseProvider) {
    this.retrieveServiceInfoUpdatesUseCaseProvider = retrieveServiceInfoUpdatesUseCaseProvider;
  }

  @Override
  public final Object get() {
    return new AddressInfoViewModel(retrieveServiceInfoUpdatesUseCaseProvider.get());
  }
}
