/*
 * Returns a new GetAppStateUseCase from get, built around the AppInfoRepository that the held
 * provider supplies on that call. The factory itself keeps only that provider as state.
 */
package com.mitavik.core.domain.usecases.appinfo;

import com.mitavik.core.domain.repository.AppInfoRepository;

import dagger.internal.Provider;

public final class GetAppStateUseCase_Factory implements Provider {
  private javax.inject.Provider<AppInfoRepository> appInfoRepositoryProvider;

  public GetAppStateUseCase_Factory(
      javax.inject.Provider<AppInfoRepository> appInfoRepositoryProvider) {
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
  }

  @Override
  public GetAppStateUseCase get() {
    return new GetAppStateUseCase(appInfoRepositoryProvider.get());
  }
}
