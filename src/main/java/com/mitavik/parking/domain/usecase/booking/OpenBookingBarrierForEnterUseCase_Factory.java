/*
 * Supplies OpenBookingBarrierForEnterUseCase instances for dependency injection, deferring the
 * BookingRepository lookup to get().
 */
package com.mitavik.parking.domain.usecase.booking;

import com.mitavik.core.domain.repository.BookingRepository;

import dagger.internal.Provider;

public final class OpenBookingBarrierForEnterUseCase_Factory implements Provider {
  private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;

  public OpenBookingBarrierForEnterUseCase_Factory(
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call constructs a separate use case and pulls the repository from the provider again.
    return new OpenBookingBarrierForEnterUseCase(bookingRepositoryProvider.get());
  }
}
