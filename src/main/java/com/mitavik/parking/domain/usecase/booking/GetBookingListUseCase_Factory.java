/*
 * Supplies GetBookingListUseCase instances for dependency injection; its single dependency is an
 * ActivityRepository provider, not a booking repository.
 */
package com.mitavik.parking.domain.usecase.booking;

import com.mitavik.core.domain.repository.ActivityRepository;

import dagger.internal.Provider;

public final class GetBookingListUseCase_Factory implements Provider {
  private final javax.inject.Provider<ActivityRepository> activityRepositoryProvider;

  public GetBookingListUseCase_Factory(
      javax.inject.Provider<ActivityRepository> activityRepositoryProvider) {
    // Storing the provider rather than a repository defers resolution to get().
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call creates a separate use case and queries the activity repository provider anew.
    return new GetBookingListUseCase(activityRepositoryProvider.get());
  }
}
