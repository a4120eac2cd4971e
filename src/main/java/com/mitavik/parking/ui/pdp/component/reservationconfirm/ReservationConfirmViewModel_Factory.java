/*
 * Supplies a fresh ReservationConfirmViewModel on each get() call, built from three injected
 * providers that are kept for the factory's lifetime. The constructor only stores the providers
 * and resolves no dependency until get() runs.
 */
package com.mitavik.parking.ui.pdp.component.reservationconfirm;

import com.mitavik.core.domain.usecases.account.CheckIfUserLoggedInUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.vehicle.GetDefaultVehicleUseCase;

import dagger.internal.Provider;

public final class ReservationConfirmViewModel_Factory implements Provider {
  public final javax.inject.Provider<CheckIfUserLoggedInUseCase> checkIfUserLoggedInUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<GetDefaultVehicleUseCase> getDefaultVehicleUseCaseProvider;

  public ReservationConfirmViewModel_Factory(
      javax.inject.Provider<CheckIfUserLoggedInUseCase> checkIfUserLoggedInUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<GetDefaultVehicleUseCase> getDefaultVehicleUseCaseProvider) {
    this.checkIfUserLoggedInUseCaseProvider = checkIfUserLoggedInUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.getDefaultVehicleUseCaseProvider = getDefaultVehicleUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Each provider's get() is called once per call, left to right in argument order. A provider
    // that scopes its value may return a shared instance, but the ViewModel itself is always new.
    return new ReservationConfirmViewModel(
        checkIfUserLoggedInUseCaseProvider.get(),
        isFeatureEnableUseCaseProvider.get(),
        getDefaultVehicleUseCaseProvider.get());
  }
}
