/*
 * Returns a new SetFollowingNextAppRatingCycleUseCase from each get call, passing it the
 * AppRatingService resolved from the stored provider at that moment rather than at construction.
 */
package com.mitavik.core.domain.usecases.apprating;

import com.mitavik.core.domain.service.AppRatingService;

import dagger.internal.Provider;

public final class SetFollowingNextAppRatingCycleUseCase_Factory implements Provider {
  private javax.inject.Provider<AppRatingService> appRatingServiceProvider;

  public SetFollowingNextAppRatingCycleUseCase_Factory(
      javax.inject.Provider<AppRatingService> appRatingServiceProvider) {
    this.appRatingServiceProvider = appRatingServiceProvider;
  }

  @Override
  public SetFollowingNextAppRatingCycleUseCase get() {
    return new SetFollowingNextAppRatingCycleUseCase(appRatingServiceProvider.get());
  }
}
