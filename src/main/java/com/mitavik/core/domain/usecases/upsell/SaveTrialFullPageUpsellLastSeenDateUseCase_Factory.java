/*
 * Builds SaveTrialFullPageUpsellLastSeenDateUseCase objects from two providers, one for a
 * TimeService and one for an UpSellRepository, and resolves both only when get() is called.
 */
package com.mitavik.core.domain.usecases.upsell;

import com.mitavik.core.domain.repository.UpSellRepository;
import com.mitavik.core.domain.service.TimeService;

import dagger.internal.Provider;

public final class SaveTrialFullPageUpsellLastSeenDateUseCase_Factory implements Provider {
  private final javax.inject.Provider<TimeService> timeServiceProvider;

  private final javax.inject.Provider<UpSellRepository> upSellRepositoryProvider;

  public SaveTrialFullPageUpsellLastSeenDateUseCase_Factory(javax.inject.Provider<TimeService> timeServiceProvider,
      javax.inject.Provider<UpSellRepository> upSellRepositoryProvider) {
    this.timeServiceProvider = timeServiceProvider;
    this.upSellRepositoryProvider = upSellRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates arguments left to right, so the TimeService provider is queried before the
    // UpSellRepository one. Because the two types differ, swapping the arguments would not
    // compile.
    return new SaveTrialFullPageUpsellLastSeenDateUseCase(timeServiceProvider.get(), upSellRepositoryProvider.get());
  }
}
