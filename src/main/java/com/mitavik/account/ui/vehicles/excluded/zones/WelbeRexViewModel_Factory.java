/*
 * Lets Dagger construct WelbeRexViewModel from an observe use case and a remove use case. The
 * constructor only keeps the providers, and get() does all resolution.
 */
package com.mitavik.account.ui.vehicles.excluded.zones;

import com.mitavik.core.domain.usecases.vehicle.ObserveVehicleBlacklistZonesUseCase;
import com.mitavik.core.domain.usecases.vehicle.RemoveVehicleBlacklistZoneUseCase;
import com.mitavik.core.domain.usecases.vehicle.RemoveVehicleBlacklistZoneUseCase_Factory;

import dagger.internal.Provider;

/**
 * Each get() creates a new WelbeRexViewModel and resolves both use cases again.
 */
public final class WelbeRexViewModel_Factory implements Provider {
  public final javax.inject.Provider<ObserveVehicleBlacklistZonesUseCase> observeBlacklistZonesUseCaseProvider;

  public final javax.inject.Provider<RemoveVehicleBlacklistZoneUseCase> removeBlacklistZoneUseCaseProvider;

  /**
   * The observe provider is taken raw, so its element type is only checked when get() passes the
   * value to the view model. The remove provider is typed by its concrete factory.
   */
  public WelbeRexViewModel_Factory(
      javax.inject.Provider observeBlacklistZonesUseCaseProvider,
      RemoveVehicleBlacklistZoneUseCase_Factory removeBlacklistZoneUseCaseProvider) {
    this.observeBlacklistZonesUseCaseProvider = observeBlacklistZonesUseCaseProvider;
    this.removeBlacklistZoneUseCaseProvider = removeBlacklistZoneUseCaseProvider;
  }

  @Override
  public final Object get() {
    return new WelbeRexViewModel(observeBlacklistZonesUseCaseProvider.get(), removeBlacklistZoneUseCaseProvider.get());
  }
}
