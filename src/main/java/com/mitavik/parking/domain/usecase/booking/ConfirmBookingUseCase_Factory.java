/*
 * Supplies ConfirmBookingUseCase instances for dependency injection by wrapping a
 * BookingRepository provider.
 */
package com.mitavik.parking.domain.usecase.booking;

import com.mitavik.core.domain.repository.BookingRepository;

import dagger.internal.Provider;

public final class ConfirmBookingUseCase_Factory implements Provider {
  private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;

  /**
   * The provider is only stored here; no repository is obtained until get() is called.
   */
  public ConfirmBookingUseCase_Factory(Provider bookingRepositoryProvider) {
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Every call returns a new use case built with the repository the provider hands back at that
    // time.
    return new ConfirmBookingUseCase(bookingRepositoryProvider.get());
  }
}
