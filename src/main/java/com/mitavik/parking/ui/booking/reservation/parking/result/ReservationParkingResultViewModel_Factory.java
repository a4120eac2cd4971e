/*
 * Produces a ReservationParkingResultViewModel for each get() by drawing an analytics manager, a
 * bookable-zone retrieval use case and a coroutine context provider from the three stored
 * providers, with no caching in between.
 */
package com.mitavik.parking.ui.booking.reservation.parking.result;

import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.booking.RetrieveBookableParkingZonesUseCase;
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager;

import dagger.internal.Provider;

public final class ReservationParkingResultViewModel_Factory implements Provider {
  public final javax.inject.Provider<BookingAnalyticsManager> analyticsManager;

  public final javax.inject.Provider<RetrieveBookableParkingZonesUseCase> retrieveBookableParkingZonesUseCase;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public ReservationParkingResultViewModel_Factory(javax.inject.Provider<BookingAnalyticsManager> analyticsManager,
      javax.inject.Provider<RetrieveBookableParkingZonesUseCase> retrieveBookableParkingZonesUseCase,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.analyticsManager = analyticsManager;
    this.retrieveBookableParkingZonesUseCase = retrieveBookableParkingZonesUseCase;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Each call returns a distinct view model; whether two of them share a dependency depends only
    // on what the providers return. Arguments resolve left to right, so a failure in the first
    // provider stops the other two.
    return new ReservationParkingResultViewModel(analyticsManager.get(), retrieveBookableParkingZonesUseCase.get(), coroutineContextProvider.get());
  }
}
