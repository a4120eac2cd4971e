/*
 * Supplies RetrieveDateTimeSelectionUseCase instances for dependency injection from a stored
 * BookingRepository provider, queried only when get() runs.
 */
package com.mitavik.parking.domain.usecase.booking;

import com.mitavik.core.domain.repository.BookingRepository;

import dagger.internal.Provider;

public final class RetrieveDateTimeSelectionUseCase_Factory implements Provider {
  private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;

  public RetrieveDateTimeSelectionUseCase_Factory(
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // No instance is cached: every call constructs a new use case with a freshly obtained
    // repository.
    return new RetrieveDateTimeSelectionUseCase(bookingRepositoryProvider.get());
  }
}
