/*
 * Returns a new SetUnhappyNextAppRatingCycleUseCase from each get call, built around the
 * AppRatingService that the held provider supplies on that call. The factory caches nothing.
 */
package com.mitavik.core.domain.usecases.apprating;

import com.mitavik.core.domain.service.AppRatingService;

import dagger.internal.Provider;

public final class SetUnhappyNextAppRatingCycleUseCase_Factory implements Provider {
  private javax.inject.Provider<AppRatingService> appRatingServiceProvider;

  public SetUnhappyNextAppRatingCycleUseCase_Factory(
      javax.inject.Provider<AppRatingService> appRatingServiceProvider) {
    this.appRatingServiceProvider = appRatingServiceProvider;
  }

  @Override
  public SetUnhappyNextAppRatingCycleUseCase get() {
    return new SetUnhappyNextAppRatingCycleUseCase(appRatingServiceProvider.get());
  }
}
