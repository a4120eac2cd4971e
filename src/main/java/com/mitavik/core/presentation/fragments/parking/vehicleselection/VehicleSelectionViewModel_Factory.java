/*
 * Dagger factory for VehicleSelectionViewModel. It holds eight providers: use cases for syncing,
 * listing, filtering, selecting and reading the selected vehicle, plus parking analytics, a
 * coroutine context provider and a feature-flag use case. The factory itself keeps no other state.
 * Each get() resolves all eight providers and builds a new view model, so providers that create
 * new objects per call give every view model its own dependencies.
 */
package com.mitavik.core.presentation.fragments.parking.vehicleselection;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveUsableVehiclesForParkingUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetSelectedVehicleUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetVehiclesLiveDataUseCase;
import com.mitavik.core.domain.usecases.vehicle.SelectVehicleUseCase;
import com.mitavik.core.domain.usecases.vehicle.SyncVehiclesUseCase;
import com.mitavik.core.presentation.analytics.parking.ParkingExternalAnalytics;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

public final class VehicleSelectionViewModel_Factory implements Provider {
  public final javax.inject.Provider<SyncVehiclesUseCase> syncVehiclesUseCaseProvider;

  public final javax.inject.Provider<GetVehiclesLiveDataUseCase> getVehiclesLiveDataUseCaseProvider;

  public final javax.inject.Provider<RetrieveUsableVehiclesForParkingUseCase> retrieveUsableVehiclesForParkingUseCaseProvider;

  public final javax.inject.Provider<SelectVehicleUseCase> selectVehicleUseCaseProvider;

  public final javax.inject.Provider<ParkingExternalAnalytics> parkingExternalAnalyticsProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<GetSelectedVehicleUseCase> getSelectedVehicleUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  /**
   * The parameter order here matches the order in which get() passes the resolved values to the
   * view model constructor. Whoever builds this factory must supply each provider in the slot of
   * its declared type. Two of the use case types are distinct, so a swap fails to compile rather
   * than silently mixing them up.
   */
  public VehicleSelectionViewModel_Factory(
      javax.inject.Provider<SyncVehiclesUseCase> syncVehiclesUseCaseProvider,
      javax.inject.Provider<GetVehiclesLiveDataUseCase> getVehiclesLiveDataUseCaseProvider,
      javax.inject.Provider<RetrieveUsableVehiclesForParkingUseCase> retrieveUsableVehiclesForParkingUseCaseProvider,
      javax.inject.Provider<SelectVehicleUseCase> selectVehicleUseCaseProvider,
      javax.inject.Provider<ParkingExternalAnalytics> parkingExternalAnalyticsProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<GetSelectedVehicleUseCase> getSelectedVehicleUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.syncVehiclesUseCaseProvider = syncVehiclesUseCaseProvider;
    this.getVehiclesLiveDataUseCaseProvider = getVehiclesLiveDataUseCaseProvider;
    this.retrieveUsableVehiclesForParkingUseCaseProvider = retrieveUsableVehiclesForParkingUseCaseProvider;
    this.selectVehicleUseCaseProvider = selectVehicleUseCaseProvider;
    this.parkingExternalAnalyticsProvider = parkingExternalAnalyticsProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.getSelectedVehicleUseCaseProvider = getSelectedVehicleUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The providers are resolved left to right, from sync vehicles through the feature-flag use
    // case, and every get() call repeats all eight lookups. The argument order must match the view
    // model constructor. Reordering the fields or the constructor parameters alone would fail to
    // compile or mismatch types rather than misroute values, because each slot has a distinct
    // type.
    return new VehicleSelectionViewModel(syncVehiclesUseCaseProvider.get(), getVehiclesLiveDataUseCaseProvider.get(), retrieveUsableVehiclesForParkingUseCaseProvider.get(), selectVehicleUseCaseProvider.get(), parkingExternalAnalyticsProvider.get(), coroutineContextProvider.get(), getSelectedVehicleUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
