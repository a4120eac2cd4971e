/*
 * Produces TariffInfoViewModel objects for dependency injection. It holds five providers, for
 * service-info updates, active parking actions, usable vehicles, feature checks and parking
 * analytics. get() pulls one value from each and passes them positionally to the view model
 * constructor. The fields are final and set once, so a factory instance draws from the same
 * providers for its whole life.
 */
package com.mitavik.parking.ui.pdp.component.tariffinfo;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveServiceInfoUpdatesUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveUsableVehiclesForParkingUseCase;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class TariffInfoViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveServiceInfoUpdatesUseCase> retrieveServiceInfoUpdatesUseCaseProvider;

  public final javax.inject.Provider<RetrieveActiveParkingActionsUseCase> retrieveActiveParkingActionsUseCaseProvider;

  public final javax.inject.Provider<RetrieveUsableVehiclesForParkingUseCase> retrieveUsableVehiclesForParkingUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public TariffInfoViewModel_Factory(javax.inject.Provider<RetrieveServiceInfoUpdatesUseCase> retrieveServiceInfoUpdatesUseCaseProvider,
      javax.inject.Provider<RetrieveActiveParkingActionsUseCase> retrieveActiveParkingActionsUseCaseProvider,
      javax.inject.Provider<RetrieveUsableVehiclesForParkingUseCase> retrieveUsableVehiclesForParkingUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider) {
    // Each parameter maps to the field of the same name; the five types all differ, so a wrong
    // argument order in get() fails to compile instead of wiring the wrong dependency.
    this.retrieveServiceInfoUpdatesUseCaseProvider = retrieveServiceInfoUpdatesUseCaseProvider;
    this.retrieveActiveParkingActionsUseCaseProvider = retrieveActiveParkingActionsUseCaseProvider;
    this.retrieveUsableVehiclesForParkingUseCaseProvider = retrieveUsableVehiclesForParkingUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
  }

  @Override
  public final Object get() {
    // Every call resolves all five providers again, so whether two view models share a dependency
    // depends on what those providers return, not on this factory.
    return new TariffInfoViewModel(retrieveServiceInfoUpdatesUseCaseProvider.get(), retrieveActiveParkingActionsUseCaseProvider.get(), retrieveUsableVehiclesForParkingUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), parkingAnalyticsManagerProvider.get());
  }
}
