/*
 * Supplies RetrieveBanksUseCase instances for dependency injection by wrapping a BookingRepository
 * provider.
 */
package com.mitavik.parking.domain.usecase.booking;

import com.mitavik.core.domain.repository.BookingRepository;

import dagger.internal.Provider;

public final class RetrieveBanksUseCase_Factory implements Provider {
  private final javax.inject.Provider<BookingRepository> bookingRepositoryProvider;

  public RetrieveBanksUseCase_Factory(Provider bookingRepositoryProvider) {
    // Only the provider is kept; resolution waits until get().
    this.bookingRepositoryProvider = bookingRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Every call creates a new use case with a freshly requested repository.
    return new RetrieveBanksUseCase(bookingRepositoryProvider.get());
  }
}
