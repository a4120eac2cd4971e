/*
 * Supplies ReservationNoResultsViewModel instances: the constructor keeps a date-time selection
 * provider and an analytics provider, and each get() queries both and builds a new view model from
 * the two results.
 */
package com.mitavik.parking.ui.pdp.reservation;

import com.mitavik.parking.domain.usecase.booking.RetrieveDateTimeSelectionUseCase;
import com.mitavik.parking.ui.analytics.ParkingAnalyticsManager;

import dagger.internal.Provider;

public final class ReservationNoResultsViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveDateTimeSelectionUseCase> retrieveDateTimeSelectionUseCaseProvider;

  public final javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider;

  public ReservationNoResultsViewModel_Factory(
      javax.inject.Provider<RetrieveDateTimeSelectionUseCase> retrieveDateTimeSelectionUseCaseProvider,
      javax.inject.Provider<ParkingAnalyticsManager> parkingAnalyticsManagerProvider) {
    this.retrieveDateTimeSelectionUseCaseProvider = retrieveDateTimeSelectionUseCaseProvider;
    this.parkingAnalyticsManagerProvider = parkingAnalyticsManagerProvider;
  }

  @Override
  public final Object get() {
    // Arguments are resolved in order on every call, the date-time selection first and the
    // analytics manager second.
    return new ReservationNoResultsViewModel(retrieveDateTimeSelectionUseCaseProvider.get(), parkingAnalyticsManagerProvider.get());
  }
}
