/*
 * Supplies RetrieveBookingZonesUseCase instances for dependency injection, keeping a
 * BookingRepository provider that is resolved inside get().
 */
package com.mitavik.parking.domain.usecase.booking;

import com.mitavik.core.domain.repository.BookingRepository;

import dagger.internal.Provider;

public final class RetrieveBookingZonesUseCase_Factory implements Provider {
  private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;

  public RetrieveBookingZonesUseCase_Factory(
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call produces a distinct use case and requests the repository from the provider again.
    return new RetrieveBookingZonesUseCase(bookingRepositoryProvider.get());
  }
}
