/*
 * Creates a ParkingViewModel whose only dependency, the analytics manager, is fetched from the
 * stored provider at each get() call rather than once at construction.
 */
package com.mitavik.parking.ui.bottomnavigationbar.parking;

import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class ParkingViewModel_Factory implements Provider<ParkingViewModel> {
  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public ParkingViewModel_Factory(
      javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider) {
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
  }

  @Override
  public final ParkingViewModel get() {
    return new ParkingViewModel(parkingAnalyticsManagerProvider.get());
  }
}
