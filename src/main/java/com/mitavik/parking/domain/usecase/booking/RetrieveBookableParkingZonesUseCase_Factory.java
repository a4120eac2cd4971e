/*
 * Supplies RetrieveBookableParkingZonesUseCase instances for dependency injection by wrapping a
 * BookingRepository provider.
 */
package com.mitavik.parking.domain.usecase.booking;

import com.mitavik.core.domain.repository.BookingRepository;

import dagger.internal.Provider;

public final class RetrieveBookableParkingZonesUseCase_Factory implements Provider {
  private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;

  public RetrieveBookableParkingZonesUseCase_Factory(Provider bookingRepositoryProvider) {
    // Nothing is resolved here; the provider is held for later calls to get().
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call builds its own use case from the repository the provider returns at that moment.
    return new RetrieveBookableParkingZonesUseCase(bookingRepositoryProvider.get());
  }
}
