package com.mitavik.parking.ui.pdp.component.zendavel;

import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

/**
 * Creates a new ZendavelViewModel on each get(), taking the analytics manager from the provider
 * at that call.
 */
public final class ZendavelViewModel_Factory implements Provider {
  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public ZendavelViewModel_Factory(
      javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider) {
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
  }

  @Override
  public final Object get() {
    return new ZendavelViewModel(parkingAnalyticsManagerProvider.get());
  }
}
