/*
 * Supplies ClearReservationDateTimeSelectionUseCase instances for dependency injection from a
 * stored BookingRepository provider, which is not queried until get() runs.
 */
package com.mitavik.parking.domain.usecase.booking;

import com.mitavik.core.domain.repository.BookingRepository;

import dagger.internal.Provider;

public final class ClearReservationDateTimeSelectionUseCase_Factory implements Provider {
  private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;

  public ClearReservationDateTimeSelectionUseCase_Factory(
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // A new use case is constructed on every call, so callers wanting one shared instance have to
    // keep it themselves.
    return new ClearReservationDateTimeSelectionUseCase(bookingRepositoryProvider.get());
  }
}
