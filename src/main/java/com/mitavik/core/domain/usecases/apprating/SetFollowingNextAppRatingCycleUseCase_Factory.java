package com.mitavik.core.domain.usecases.apprating;

import com.mitavik.core.domain.service.AppRatingService;

import dagger.internal.Provider;

public final class SetFollowingNextAppRatingCycleUseCase_Factory implements Provider {
  private javax.inject.Provider<AppRatingService> appRatingServiceProvider;

  /**
   * Each call resolves the app-rating service again and returns a new use case.
   */
  @Override
  public SetFollowingNextAppRatingCycleUseCase get() {
    return new SetFollowingNextAppRatingCycleUseCase(appRatingServiceProvider.get());
  }
}
