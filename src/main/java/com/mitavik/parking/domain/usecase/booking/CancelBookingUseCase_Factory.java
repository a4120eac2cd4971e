/*
 * Supplies CancelBookingUseCase instances for dependency injection, keeping a BookingRepository
 * provider and resolving it only when get() is called.
 */
package com.mitavik.parking.domain.usecase.booking;

import com.mitavik.core.domain.repository.BookingRepository;

import dagger.internal.Provider;

public final class CancelBookingUseCase_Factory implements Provider {
  private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;

  public CancelBookingUseCase_Factory(
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a fresh use case and asks the provider for a repository again at that
    // moment.
    return new CancelBookingUseCase(bookingRepositoryProvider.get());
  }
}
