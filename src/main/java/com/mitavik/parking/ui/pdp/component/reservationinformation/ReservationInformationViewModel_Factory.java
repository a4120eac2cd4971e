/*
 * Builds a new ReservationInformationViewModel from two stored providers each time get() is
 * called; the constructor resolves nothing.
 */
package com.mitavik.parking.ui.pdp.component.reservationinformation;

import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase;

import dagger.internal.Provider;

public final class ReservationInformationViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public ReservationInformationViewModel_Factory(
      javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.retrieveServiceInfoUseCaseProvider = retrieveServiceInfoUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Both providers are queried anew on every call, service info first. Whether the ViewModel
    // shares these dependencies with other instances depends on how each provider scopes its
    // value.
    return new ReservationInformationViewModel(retrieveServiceInfoUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
