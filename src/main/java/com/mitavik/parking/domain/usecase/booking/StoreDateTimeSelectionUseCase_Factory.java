/*
 * Supplies StoreDateTimeSelectionUseCase instances for dependency injection from a stored
 * BookingRepository provider, queried only when get() runs.
 */
package com.mitavik.parking.domain.usecase.booking;

import com.mitavik.core.domain.repository.BookingRepository;

import dagger.internal.Provider;

public final class StoreDateTimeSelectionUseCase_Factory implements Provider {
  private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;

  public StoreDateTimeSelectionUseCase_Factory(
      javax.inject.Provider<BookingRepository> bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // A fresh use case is created per call; the repository is fetched from the provider each time
    // rather than kept.
    return new StoreDateTimeSelectionUseCase(bookingRepositoryProvider.get());
  }
}
