/*
 * Dagger factory for TemporaryVehicleInfoViewModel. Each get() call asks the stored provider for a
 * VehicleAnalyticsManager and passes it to a freshly constructed view model, so this factory never
 * hands out the same view model twice.
 */
package com.mitavik.core.presentation.dorvebex;

import com.mitavik.core.presentation.analytics.VehicleAnalyticsManager;

import dagger.internal.Provider;

public final class TemporaryVehicleInfoViewModel_Factory implements Provider {
  public final javax.inject.Provider<VehicleAnalyticsManager> vehicleAnalyticsManagerProvider;

  public TemporaryVehicleInfoViewModel_Factory(
      javax.inject.Provider<VehicleAnalyticsManager> vehicleAnalyticsManagerProvider) {
    this.vehicleAnalyticsManagerProvider = vehicleAnalyticsManagerProvider;
  }

  @Override
  public final Object get() {
    return new TemporaryVehicleInfoViewModel(vehicleAnalyticsManagerProvider.get());
  }
}
