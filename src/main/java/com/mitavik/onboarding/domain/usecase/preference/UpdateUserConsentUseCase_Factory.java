/*
 * Supplies a fresh UpdateUserConsentUseCase on each get() call, drawing on both the onboarding
 * repository and the account repository through their stored providers and caching neither.
 */
package com.mitavik.onboarding.domain.usecase.preference;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class UpdateUserConsentUseCase_Factory implements Provider {
  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public UpdateUserConsentUseCase_Factory(
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Providers are resolved onboarding first, account second, while the constructor takes the
    // account repository first; the named locals keep each repository in its proper constructor
    // slot.
    OnBoardingRepository onBoardingRepository = onBoardingRepositoryProvider.get();
    AccountRepository accountRepository = accountRepositoryProvider.get();
    return new UpdateUserConsentUseCase(accountRepository, onBoardingRepository);
  }
}
