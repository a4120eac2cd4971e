/*
 * Creates a new IncrementForegroundActivityCountUseCase whenever get is called, handing it the
 * AppInfoRepository resolved from the provider at that time. The repository is looked up lazily,
 * so building the factory does not touch it.
 */
package com.mitavik.core.domain.usecases.appinfo;

import com.mitavik.core.domain.repository.AppInfoRepository;

import dagger.internal.Provider;

public final class IncrementForegroundActivityCountUseCase_Factory implements Provider {
  private javax.inject.Provider<AppInfoRepository> appInfoRepositoryProvider;

  public IncrementForegroundActivityCountUseCase_Factory(
      javax.inject.Provider<AppInfoRepository> appInfoRepositoryProvider) {
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
  }

  @Override
  public IncrementForegroundActivityCountUseCase get() {
    return new IncrementForegroundActivityCountUseCase(appInfoRepositoryProvider.get());
  }
}
