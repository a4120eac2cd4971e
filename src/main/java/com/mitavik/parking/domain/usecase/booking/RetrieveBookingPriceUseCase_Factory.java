/*
 * Supplies RetrieveBookingPriceUseCase instances for dependency injection by wrapping a
 * BookingRepository provider.
 */
package com.mitavik.parking.domain.usecase.booking;

import com.mitavik.core.domain.repository.BookingRepository;

import dagger.internal.Provider;

public final class RetrieveBookingPriceUseCase_Factory implements Provider {
  private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;

  public RetrieveBookingPriceUseCase_Factory(Provider bookingRepositoryProvider) {
    // The provider is only stored; no repository exists yet at construction.
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // A new use case is made on every call, querying the provider each time.
    return new RetrieveBookingPriceUseCase(bookingRepositoryProvider.get());
  }
}
