/*
 * Builds a ReservationViewModel on demand from four injected providers: the constructor stores
 * them, and each get() call asks every provider for one instance and passes the four results
 * straight to the ViewModel constructor. Only the provider references are kept, so repeated calls
 * yield separate ViewModels.
 */
package com.mitavik.parking.ui.bottomnavigationbar.reservations;

import com.mitavik.core.utils.coroutine.CoroutineContextProvider;
import com.mitavik.parking.domain.usecase.booking.GetBookingListUseCase;
import com.mitavik.parking.domain.usecase.booking.RetrieveBookableParkingZonesUseCase;
import com.mitavik.parking.domain.usecase.booking.RetrieveBookableParkingZonesUseCase_Factory;
import com.mitavik.parking.ui.analytics.BookingAnalyticsManager;

import dagger.internal.Provider;

/**
 * The raw Provider this class implements and the raw cast in the constructor are what the
 * unchecked, rawtypes and cast suppressions quiet.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReservationViewModel_Factory implements Provider {
  public final javax.inject.Provider<BookingAnalyticsManager> bookingAnalyticsManagerProvider;

  public final javax.inject.Provider<GetBookingListUseCase> getBookingListUseCaseProvider;

  public final javax.inject.Provider<RetrieveBookableParkingZonesUseCase> retrieveBookableParkingZonesUseCaseProvider;

  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public ReservationViewModel_Factory(javax.inject.Provider<BookingAnalyticsManager> bookingAnalyticsManagerProvider,
      javax.inject.Provider<GetBookingListUseCase> getBookingListUseCaseProvider,
      RetrieveBookableParkingZonesUseCase_Factory retrieveBookableParkingZonesUseCaseProvider,
      javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.bookingAnalyticsManagerProvider = bookingAnalyticsManagerProvider;
    this.getBookingListUseCaseProvider = getBookingListUseCaseProvider;
    // RetrieveBookableParkingZonesUseCase_Factory is widened to a raw javax.inject.Provider; this
    // cast succeeds at run time only if that factory implements javax.inject.Provider, otherwise
    // construction throws ClassCastException.
    this.retrieveBookableParkingZonesUseCaseProvider = (javax.inject.Provider) retrieveBookableParkingZonesUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public final Object get() {
    // No argument is null-checked on entry, so a null provider fails here with
    // NullPointerException rather than in the constructor.
    return new ReservationViewModel(bookingAnalyticsManagerProvider.get(), getBookingListUseCaseProvider.get(), retrieveBookableParkingZonesUseCaseProvider.get(), coroutineContextProvider.get());
  }
}
