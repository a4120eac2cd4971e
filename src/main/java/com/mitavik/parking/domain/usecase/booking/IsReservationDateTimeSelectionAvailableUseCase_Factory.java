/*
 * Supplies IsReservationDateTimeSelectionAvailableUseCase instances for dependency injection,
 * holding a BookingRepository provider until get() resolves it.
 */
package com.mitavik.parking.domain.usecase.booking;

import com.mitavik.core.domain.repository.BookingRepository;

import dagger.internal.Provider;

public final class IsReservationDateTimeSelectionAvailableUseCase_Factory implements Provider {
  private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;

  public IsReservationDateTimeSelectionAvailableUseCase_Factory(
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Every call yields a distinct use case, built with whatever repository the provider returns
    // at that moment.
    return new IsReservationDateTimeSelectionAvailableUseCase(bookingRepositoryProvider.get());
  }
}
