/*
 * Serves as the injection entry point for PrirarexReservationActionViewModel. The five providers
 * fixed at construction are read only inside get(), which passes their current values to the
 * ViewModel constructor in a fixed order. The factory keeps no state besides these fields, so
 * repeated get() calls differ only in what the providers return.
 */
package com.mitavik.parking.ui.pdp.component.reservationparkbee;

import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetDefaultVehicleUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.parking.RetrieveServiceInfoUseCase;

import dagger.internal.Provider;

/**
 * Builds a new PrirarexReservationActionViewModel per get() call from five providers, which are
 * stored as given without null checks.
 */
public final class PrirarexReservationActionViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider;

  public final javax.inject.Provider<CheckIfUserLoggedInUseCase> checkIfUserLoggedInUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  /**
   * Supplies the coroutine context object handed to the ViewModel as its fourth argument, between
   * the feature check and the default vehicle.
   */
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<GetDefaultVehicleUseCase> getDefaultVehicleUseCaseProvider;

  public PrirarexReservationActionViewModel_Factory(
      javax.inject.Provider<RetrieveServiceInfoUseCase> retrieveServiceInfoUseCaseProvider,
      javax.inject.Provider<CheckIfUserLoggedInUseCase> checkIfUserLoggedInUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<GetDefaultVehicleUseCase> getDefaultVehicleUseCaseProvider) {
    this.retrieveServiceInfoUseCaseProvider = retrieveServiceInfoUseCaseProvider;
    this.checkIfUserLoggedInUseCaseProvider = checkIfUserLoggedInUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.getDefaultVehicleUseCaseProvider = getDefaultVehicleUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Resolution order is service info, logged-in check, feature check, coroutine context, then
    // default vehicle. If a provider throws, the providers after it are not called and no
    // ViewModel is built.
    return new PrirarexReservationActionViewModel(
        retrieveServiceInfoUseCaseProvider.get(),
        checkIfUserLoggedInUseCaseProvider.get(),
        isFeatureEnableUseCaseProvider.get(),
        coroutineContextProvider.get(),
        getDefaultVehicleUseCaseProvider.get());
  }
}
