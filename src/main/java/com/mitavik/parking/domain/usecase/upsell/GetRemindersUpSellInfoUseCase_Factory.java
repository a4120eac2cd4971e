/*
 * Supplies GetRemindersUpSellInfoUseCase objects for dependency injection from a single up-sell
 * repository provider.
 */
package com.mitavik.parking.domain.usecase.upsell;

import com.mitavik.core.domain.repository.UpSellRepository;

import dagger.internal.Provider;

public final class GetRemindersUpSellInfoUseCase_Factory implements Provider {
  private final javax.inject.Provider<UpSellRepository> upSellRepositoryProvider;

  public GetRemindersUpSellInfoUseCase_Factory(javax.inject.Provider<UpSellRepository> upSellRepositoryProvider) {
    this.upSellRepositoryProvider = upSellRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call asks the provider again and wraps its value in a new use case.
    return new GetRemindersUpSellInfoUseCase(upSellRepositoryProvider.get());
  }
}
