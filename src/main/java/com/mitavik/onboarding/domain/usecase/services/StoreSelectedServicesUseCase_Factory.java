/*
 * Builds StoreSelectedServicesUseCase instances for injection from providers of the onboarding
 * repository and the account repository.
 */
package com.mitavik.onboarding.domain.usecase.services;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class StoreSelectedServicesUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public StoreSelectedServicesUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The onboarding repository is resolved before the account repository, so if either provider
    // constructs objects, that construction runs in this order.
    OnBoardingRepository onBoardingRepository = onBoardingRepositoryProvider.get();
    AccountRepository accountRepository = accountRepositoryProvider.get();
    // The use case takes the account repository first, unlike the factory's own constructor order,
    // which is why the locals are named rather than passed inline.
    return new StoreSelectedServicesUseCase(accountRepository, onBoardingRepository);
  }
}
