/*
 * Creates LicensePlateEntryModeViewModel objects from four use case providers supplied at
 * construction. get() asks each provider for its use case in field order and passes them
 * positionally to a new view model, so every call produces a distinct view model. Only the
 * providers decide whether the use cases inside are shared between those view models.
 */
package com.mitavik.parking.ui.pdp.component.entrymode.licenseplate;

import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveUsableVehiclesForParkingUseCase;

import dagger.internal.Provider;

public final class LicensePlateEntryModeViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveUsableVehiclesForParkingUseCase> retrieveUsableVehiclesForParkingUseCaseProvider;

  public final javax.inject.Provider<RetrieveActiveParkingActionsUseCase> retrieveActiveParkingActionsUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<CheckIfUserLoggedInUseCase> checkIfUserLoggedInUseCaseProvider;

  /**
   * Keeps the providers as given; none is invoked until get(), so building the factory never
   * creates a use case.
   */
  public LicensePlateEntryModeViewModel_Factory(
      javax.inject.Provider<RetrieveUsableVehiclesForParkingUseCase> retrieveUsableVehiclesForParkingUseCaseProvider,
      javax.inject.Provider<RetrieveActiveParkingActionsUseCase> retrieveActiveParkingActionsUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<CheckIfUserLoggedInUseCase> checkIfUserLoggedInUseCaseProvider) {
    this.retrieveUsableVehiclesForParkingUseCaseProvider = retrieveUsableVehiclesForParkingUseCaseProvider;
    this.retrieveActiveParkingActionsUseCaseProvider = retrieveActiveParkingActionsUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.checkIfUserLoggedInUseCaseProvider = checkIfUserLoggedInUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The four results are passed in exactly this order. Any change to the view model's
    // constructor signature requires the same change here, or the wrong use case reaches each
    // parameter.
    return new LicensePlateEntryModeViewModel(retrieveUsableVehiclesForParkingUseCaseProvider.get(), retrieveActiveParkingActionsUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), checkIfUserLoggedInUseCaseProvider.get());
  }
}
