/*
 * Dagger factory for DefaultVehicleInfoViewModel. Each get() asks the stored provider for a
 * VehicleAnalyticsManager and passes it to a newly constructed view model.
 */
package com.mitavik.core.presentation.vehicle;

import com.mitavik.core.presentation.analytics.VehicleAnalyticsManager;

import dagger.internal.Provider;

public final class DefaultVehicleInfoViewModel_Factory implements Provider {
  public final javax.inject.Provider<VehicleAnalyticsManager> vehicleAnalyticsManagerProvider;

  public DefaultVehicleInfoViewModel_Factory(
      javax.inject.Provider<VehicleAnalyticsManager> vehicleAnalyticsManagerProvider) {
    this.vehicleAnalyticsManagerProvider = vehicleAnalyticsManagerProvider;
  }

  @Override
  public final Object get() {
    return new DefaultVehicleInfoViewModel(vehicleAnalyticsManagerProvider.get());
  }
}
