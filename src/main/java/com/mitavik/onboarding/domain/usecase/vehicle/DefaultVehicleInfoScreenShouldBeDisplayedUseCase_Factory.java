/*
 * Builds a DefaultVehicleInfoScreenShouldBeDisplayedUseCase per get() call, pulling the account
 * repository and the onboarding repository from providers kept since construction, so the use case
 * can consult both stores.
 */
package com.mitavik.onboarding.domain.usecase.vehicle;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class DefaultVehicleInfoScreenShouldBeDisplayedUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  public DefaultVehicleInfoScreenShouldBeDisplayedUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public final Object get() {
    AccountRepository accountRepository = accountRepositoryProvider.get();
    OnBoardingRepository onBoardingRepository = onBoardingRepositoryProvider.get();
    // The fetch order and the argument order agree here: the account repository comes first and
    // the onboarding repository second.
    return new DefaultVehicleInfoScreenShouldBeDisplayedUseCase(accountRepository, onBoardingRepository);
  }
}
