/*
 * Supplies RetrieveAreasUseCase instances for dependency injection, storing a BookingRepository
 * provider that is resolved only on demand.
 */
package com.mitavik.parking.domain.usecase.booking;

import com.mitavik.core.domain.repository.BookingRepository;

import dagger.internal.Provider;

public final class RetrieveAreasUseCase_Factory implements Provider {
  private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;

  public RetrieveAreasUseCase_Factory(
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call returns a new use case wired to the repository the provider supplies at that time.
    return new RetrieveAreasUseCase(bookingRepositoryProvider.get());
  }
}
