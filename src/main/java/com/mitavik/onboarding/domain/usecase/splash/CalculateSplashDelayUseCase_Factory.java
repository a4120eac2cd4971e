/*
 * Supplies CalculateSplashDelayUseCase instances for injection. Each instance receives the time
 * service taken from its provider at the moment get() is called.
 */
package com.mitavik.onboarding.domain.usecase.splash;

import com.mitavik.core.domain.service.TimeService;

import dagger.internal.Provider;

public final class CalculateSplashDelayUseCase_Factory implements Provider {
  private final javax.inject.Provider<TimeService> timeServiceProvider;

  public CalculateSplashDelayUseCase_Factory(javax.inject.Provider<TimeService> timeServiceProvider) {
    this.timeServiceProvider = timeServiceProvider;
  }

  @Override
  public final Object get() {
    return new CalculateSplashDelayUseCase(timeServiceProvider.get());
  }
}
