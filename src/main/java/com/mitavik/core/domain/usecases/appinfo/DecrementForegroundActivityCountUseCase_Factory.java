/*
 * Produces a new DecrementForegroundActivityCountUseCase on each get call. The AppInfoRepository
 * is fetched from its provider only at that moment, not when the factory is created, so setting up
 * the factory resolves nothing.
 */
package com.mitavik.core.domain.usecases.appinfo;

import com.mitavik.core.domain.repository.AppInfoRepository;

import dagger.internal.Provider;

public final class DecrementForegroundActivityCountUseCase_Factory implements Provider {
  private javax.inject.Provider<AppInfoRepository> appInfoRepositoryProvider;

  public DecrementForegroundActivityCountUseCase_Factory(
      javax.inject.Provider<AppInfoRepository> appInfoRepositoryProvider) {
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
  }

  @Override
  public DecrementForegroundActivityCountUseCase get() {
    return new DecrementForegroundActivityCountUseCase(appInfoRepositoryProvider.get());
  }
}
