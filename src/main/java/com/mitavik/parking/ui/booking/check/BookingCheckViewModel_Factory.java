/*
 * Builds a BookingCheckViewModel from three held providers: analytics manager, retrieve-booking
 * use case and coroutine context. The constructor takes the first and third as raw providers and
 * the second as a concrete factory, and get asks each one in turn for a value.
 */
package com.mitavik.parking.ui.booking.check;

import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.booking.RetrieveBookingUseCase;
import com.mitavik.parking.domain.usecase.booking.RetrieveBookingUseCase_Factory;
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager;

import dagger.internal.Provider;

public final class BookingCheckViewModel_Factory implements Provider {
  public final javax.inject.Provider<BookingAnalyticsManager> analyticsManagerProvider;

  public final javax.inject.Provider<RetrieveBookingUseCase> retrieveBookingUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public BookingCheckViewModel_Factory(javax.inject.Provider analyticsManagerProvider,
      RetrieveBookingUseCase_Factory retrieveBookingUseCaseProvider,
      javax.inject.Provider coroutineContextProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    // The concrete use-case factory is cast through the raw Provider to fit the typed field;
    // erasure leaves the element type unchecked here.
    this.retrieveBookingUseCaseProvider = (javax.inject.Provider<RetrieveBookingUseCase>) (javax.inject.Provider) retrieveBookingUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // A new view model is built on each call, and the argument order matches the constructor
    // parameters being called.
    return new BookingCheckViewModel(analyticsManagerProvider.get(), retrieveBookingUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
