/*
 * Produces a new ConfirmParkingHeaderUpSellViewModel for Dagger on every get() call, passing it
 * the parking analytics manager that the stored provider yields at that time.
 */
package com.mitavik.parking.ui.upsell.pdp.header;

import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class ConfirmParkingHeaderUpSellViewModel_Factory implements Provider {
  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public ConfirmParkingHeaderUpSellViewModel_Factory(
      javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider) {
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
  }

  @Override
  public final Object get() {
    return new ConfirmParkingHeaderUpSellViewModel(parkingAnalyticsManagerProvider.get());
  }
}
