/*
 * Supplies Dagger with a fresh ReservationNoLocationSelectedViewModel each time get() is called,
 * built from whatever analytics manager the stored provider returns at that moment; nothing is
 * cached between calls.
 */
package com.mitavik.parking.ui.reservation.nolocation;

import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class ReservationNoLocationSelectedViewModel_Factory implements Provider {
  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public ReservationNoLocationSelectedViewModel_Factory(
      javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider) {
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
  }

  @Override
  public final Object get() {
    return new ReservationNoLocationSelectedViewModel(parkingAnalyticsManagerProvider.get());
  }
}
