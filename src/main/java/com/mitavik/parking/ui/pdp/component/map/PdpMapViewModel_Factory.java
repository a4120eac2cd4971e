/*
 * Builds PdpMapViewModel instances for dependency injection. The constructor stores four
 * providers, and each get() call asks every provider for a value and passes the results to a new
 * PdpMapViewModel. No view model is cached here, so two calls give two distinct objects. Whether
 * the dependencies themselves are shared depends on how their providers are scoped.
 */
package com.mitavik.parking.ui.pdp.component.map;

import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class PdpMapViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveServiceInfoUpdatesUseCase>
      retrieveServiceInfoUpdatesUseCaseProvider;

  public final javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public PdpMapViewModel_Factory(
      javax.inject.Provider<RetrieveServiceInfoUpdatesUseCase> retrieveServiceInfoUpdatesUseCaseProvider,
      javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider,
      javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.retrieveServiceInfoUpdatesUseCaseProvider = retrieveServiceInfoUpdatesUseCaseProvider;
    this.retrieveServiceInfoUseCaseProvider = retrieveServiceInfoUseCaseProvider;
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  /**
   * Because the class implements the raw Provider type, get() is declared to return Object and
   * callers must cast the result themselves.
   */
  @Override
  public final Object get() {
    return new PdpMapViewModel(retrieveServiceInfoUpdatesUseCaseProvider.get(), retrieveServiceInfoUseCaseProvider.get(), parkingAnalyticsManagerProvider.get(), coroutineContextProvider.get());
  }
}
