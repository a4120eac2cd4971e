/*
 * Supplies IsReservationDateTimeAvailableUpdateUseCase instances for dependency injection, holding
 * a BookingRepository provider that is resolved lazily.
 */
package com.mitavik.parking.domain.usecase.booking;

import com.mitavik.core.domain.repository.BookingRepository;

import dagger.internal.Provider;

public final class IsReservationDateTimeAvailableUpdateUseCase_Factory implements Provider {
  private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;

  public IsReservationDateTimeAvailableUpdateUseCase_Factory(
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // No caching happens here: each call constructs a new use case with a repository freshly taken
    // from the provider.
    return new IsReservationDateTimeAvailableUpdateUseCase(bookingRepositoryProvider.get());
  }
}
