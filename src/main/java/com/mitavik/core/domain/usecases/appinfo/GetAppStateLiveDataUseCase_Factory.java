/*
 * Wraps the AppInfoRepository in a new GetAppStateLiveDataUseCase each time get runs. The
 * repository comes from the stored provider on every call, and this factory keeps no instance
 * between calls.
 */
package com.mitavik.core.domain.usecases.appinfo;

import com.mitavik.core.domain.repository.AppInfoRepository;

import dagger.internal.Provider;

public final class GetAppStateLiveDataUseCase_Factory implements Provider {
  private javax.inject.Provider<AppInfoRepository> appInfoRepositoryProvider;

  public GetAppStateLiveDataUseCase_Factory(
      javax.inject.Provider<AppInfoRepository> appInfoRepositoryProvider) {
    this.appInfoRepositoryProvider = appInfoRepositoryProvider;
  }

  @Override
  public GetAppStateLiveDataUseCase get() {
    return new GetAppStateLiveDataUseCase(appInfoRepositoryProvider.get());
  }
}
