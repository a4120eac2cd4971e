/*
 * Yields a GetCurrentTimeMillisUseCase from a time service instead of a repository, resolving that
 * service through its provider each time get() is called.
 */
package com.mitavik.core.domain.usecases.configuration;

import com.mitavik.core.domain.service.TimeService;

import dagger.internal.Provider;

public final class GetCurrentTimeMillisUseCase_Factory implements Provider<GetCurrentTimeMillisUseCase> {
  private final javax.inject.Provider<TimeService> timeServiceProvider;

  public GetCurrentTimeMillisUseCase_Factory(javax.inject.Provider<TimeService> timeServiceProvider) {
    this.timeServiceProvider = timeServiceProvider;
  }

  @Override
  public GetCurrentTimeMillisUseCase get() {
    return new GetCurrentTimeMillisUseCase(timeServiceProvider.get());
  }
}
