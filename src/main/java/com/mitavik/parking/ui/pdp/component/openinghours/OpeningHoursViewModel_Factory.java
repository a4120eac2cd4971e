/*
 * Creates OpeningHoursViewModel instances on request. It keeps four providers supplied at
 * construction and, in each get() call, pulls one value from each of them in order to pass to a
 * new view model. It takes the same four dependency types in the same order as the map component's
 * factory, so the same four providers can back both factories.
 */
package com.mitavik.parking.ui.pdp.component.openinghours;

import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class OpeningHoursViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveServiceInfoUpdatesUseCase>
      retrieveServiceInfoUpdatesUseCaseProvider;

  public final javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public OpeningHoursViewModel_Factory(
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
   * Nothing is cached: each call resolves all four providers again and returns a new object, typed
   * as Object because of the raw Provider interface.
   */
  @Override
  public final Object get() {
    return new OpeningHoursViewModel(retrieveServiceInfoUpdatesUseCaseProvider.get(), retrieveServiceInfoUseCaseProvider.get(), parkingAnalyticsManagerProvider.get(), coroutineContextProvider.get());
  }
}
