/*
 * Creates DradeNorModeViewModel objects from six providers: vehicle lookups, a parking action
 * lookup by id, login and feature-flag checks, and retrieval of all parking actions. The
 * constructor stores the providers, converting the concrete GetParkingActionByIdUseCase_Factory to
 * the generic field type. Each get() then resolves all six in field order and builds a new view
 * model from the results.
 */
package com.mitavik.parking.ui.pdp.component.entrymode.qrcode;

import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.parking.GetParkingActionByIdUseCase;
import com.mitavik.core.domain.usecases.parking.GetParkingActionByIdUseCase_Factory;
import com.mitavik.core.domain.usecases.parking.RetrieveAllParkingActionsUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetDefaultVehicleUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetSelectedVehicleUseCase;

import dagger.internal.Provider;

public final class DradeNorModeViewModel_Factory implements Provider {
  public final javax.inject.Provider<GetSelectedVehicleUseCase> getSelectedVehicleUseCaseProvider;

  public final javax.inject.Provider<GetDefaultVehicleUseCase> getDefaultVehicleUseCaseProvider;

  public final javax.inject.Provider<GetParkingActionByIdUseCase> getParkingActionByIdUseCaseProvider;

  public final javax.inject.Provider<CheckIfUserLoggedInUseCase> checkIfUserLoggedInUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<RetrieveAllParkingActionsUseCase> retrieveAllParkingActionsUseCaseProvider;

  /**
   * The third parameter is typed as the concrete GetParkingActionByIdUseCase_Factory rather than a
   * generic provider, so callers must pass that factory specifically.
   */
  public DradeNorModeViewModel_Factory(
      javax.inject.Provider<GetSelectedVehicleUseCase> getSelectedVehicleUseCaseProvider,
      javax.inject.Provider<GetDefaultVehicleUseCase> getDefaultVehicleUseCaseProvider,
      GetParkingActionByIdUseCase_Factory getParkingActionByIdUseCaseProvider,
      javax.inject.Provider<CheckIfUserLoggedInUseCase> checkIfUserLoggedInUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<RetrieveAllParkingActionsUseCase> retrieveAllParkingActionsUseCaseProvider) {
    this.getSelectedVehicleUseCaseProvider = getSelectedVehicleUseCaseProvider;
    this.getDefaultVehicleUseCaseProvider = getDefaultVehicleUseCaseProvider;
    // The cast through the raw Provider type lets the concrete factory sit in a field typed
    // Provider<GetParkingActionByIdUseCase>. It succeeds only if that factory is a
    // javax.inject.Provider; otherwise construction throws ClassCastException.
    this.getParkingActionByIdUseCaseProvider = (javax.inject.Provider<GetParkingActionByIdUseCase>) (javax.inject.Provider) getParkingActionByIdUseCaseProvider;
    this.checkIfUserLoggedInUseCaseProvider = checkIfUserLoggedInUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.retrieveAllParkingActionsUseCaseProvider = retrieveAllParkingActionsUseCaseProvider;
  }

  @Override
  public final Object get() {
    // All six providers are called on every invocation, left to right, and their results go
    // positionally into the new view model. If any provider throws, the providers after it are
    // skipped and no view model is returned.
    return new DradeNorModeViewModel(getSelectedVehicleUseCaseProvider.get(), getDefaultVehicleUseCaseProvider.get(), getParkingActionByIdUseCaseProvider.get(), checkIfUserLoggedInUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(),
        retrieveAllParkingActionsUseCaseProvider.get());
  }
}
