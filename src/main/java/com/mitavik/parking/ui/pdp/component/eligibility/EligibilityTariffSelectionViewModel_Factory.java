/*
 * Creates EligibilityTariffSelectionViewModel objects from four providers that are held until
 * needed: two use cases, the analytics manager and a coroutine context source. get() resolves each
 * provider in turn and passes the four results, in parameter order, to a freshly constructed view
 * model. The factory keeps no other state, so repeated get() calls yield distinct view models.
 */
package com.mitavik.parking.ui.pdp.component.eligibility;

import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveUsableVehiclesForParkingUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class EligibilityTariffSelectionViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveServiceInfoUpdatesUseCase> retrieveServiceInfoUpdatesUseCaseProvider;

  public final javax.inject.Provider<RetrieveUsableVehiclesForParkingUseCase> retrieveUsableVehiclesForParkingUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Stores the four providers without resolving them, so constructing this factory has no side
   * effects on the dependencies themselves.
   */
  public EligibilityTariffSelectionViewModel_Factory(
      javax.inject.Provider<RetrieveServiceInfoUpdatesUseCase> retrieveServiceInfoUpdatesUseCaseProvider,
      javax.inject.Provider<RetrieveUsableVehiclesForParkingUseCase> retrieveUsableVehiclesForParkingUseCaseProvider,
      javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.retrieveServiceInfoUpdatesUseCaseProvider = retrieveServiceInfoUpdatesUseCaseProvider;
    this.retrieveUsableVehiclesForParkingUseCaseProvider = retrieveUsableVehiclesForParkingUseCaseProvider;
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so the coroutine context is requested last. If an
    // earlier provider throws, the later ones are never called.
    return new EligibilityTariffSelectionViewModel(retrieveServiceInfoUpdatesUseCaseProvider.get(), retrieveUsableVehiclesForParkingUseCaseProvider.get(), parkingAnalyticsManagerProvider.get(), coroutineContextProvider.get());
  }
}
