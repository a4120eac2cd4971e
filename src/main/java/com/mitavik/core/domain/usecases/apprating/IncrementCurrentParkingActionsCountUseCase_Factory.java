/*
 * Creates a new IncrementCurrentParkingActionsCountUseCase per get call around the
 * AppRatingService from its provider. The service is resolved lazily at each call, and the factory
 * holds no instance of its own.
 */
package com.mitavik.core.domain.usecases.apprating;

import com.mitavik.core.domain.service.AppRatingService;

import dagger.internal.Provider;

public final class IncrementCurrentParkingActionsCountUseCase_Factory implements Provider {
  private final javax.inject.Provider<AppRatingService> appRatingServiceProvider;

  public IncrementCurrentParkingActionsCountUseCase_Factory(
      javax.inject.Provider<AppRatingService> appRatingServiceProvider) {
    this.appRatingServiceProvider = appRatingServiceProvider;
  }

  @Override
  public IncrementCurrentParkingActionsCountUseCase get() {
    return new IncrementCurrentParkingActionsCountUseCase(appRatingServiceProvider.get());
  }
}
