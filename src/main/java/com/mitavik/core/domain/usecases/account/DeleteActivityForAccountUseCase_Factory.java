/*
 * Builds a DeleteActivityForAccountUseCase per get() call around an ActivityRepository, the only
 * factory in this set whose dependency is that repository type.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.ActivityRepository;

import dagger.internal.Provider;

public final class DeleteActivityForAccountUseCase_Factory implements Provider {
  private final javax.inject.Provider<ActivityRepository> activityRepositoryProvider;

  public DeleteActivityForAccountUseCase_Factory(
      Provider activityRepositoryProvider) {
    this.activityRepositoryProvider = activityRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The repository is requested anew on each call, and the provider's binding decides whether it
    // is shared.
    return new DeleteActivityForAccountUseCase(activityRepositoryProvider.get());
  }
}
