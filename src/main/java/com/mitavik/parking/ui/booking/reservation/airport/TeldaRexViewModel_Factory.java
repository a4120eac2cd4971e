/*
 * Wires TeldaRexViewModel from four providers, for analytics, area retrieval, booking zones and
 * coroutine contexts. The providers are stored exactly as given, and each get() asks all four, in
 * that order, for the values passed to the constructor.
 */
package com.mitavik.parking.ui.booking.reservation.airport;

import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.booking.RetrieveAreasUseCase;
import com.mitavik.parking.domain.usecase.booking.RetrieveBookingZonesUseCase;
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager;

import dagger.internal.Provider;

/**
 * Each get() creates a new TeldaRexViewModel. Dependencies are fetched from their
 * providers again and are not cached here.
 */
public final class TeldaRexViewModel_Factory implements Provider {
  public final javax.inject.Provider<BookingAnalyticsManager> analyticsManager;

  public final javax.inject.Provider<RetrieveAreasUseCase> retrieveAreasUseCase;

  public final javax.inject.Provider<RetrieveBookingZonesUseCase> retrieveBookingZonesUseCase;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * No argument is checked for null; a missing provider surfaces as NullPointerException at the
   * first get(), not here.
   */
  public TeldaRexViewModel_Factory(javax.inject.Provider<BookingAnalyticsManager> analyticsManager,
      javax.inject.Provider<RetrieveAreasUseCase> retrieveAreasUseCase,
      javax.inject.Provider<RetrieveBookingZonesUseCase> retrieveBookingZonesUseCase,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.analyticsManager = analyticsManager;
    this.retrieveAreasUseCase = retrieveAreasUseCase;
    this.retrieveBookingZonesUseCase = retrieveBookingZonesUseCase;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // Arguments are evaluated left to right, so if retrieveAreasUseCase throws, the last two
    // providers are not called and nothing is returned.
    return new TeldaRexViewModel(analyticsManager.get(), retrieveAreasUseCase.get(), retrieveBookingZonesUseCase.get(), coroutineContextProvider.get());
  }
}
