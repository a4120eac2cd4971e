/*
 * Creates GetPreRegistrationBusinessAccountsUseCase objects from an AccountRepository provider in
 * the core package, unlike the OnBoardingRepository-based factories beside it.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetPreRegistrationBusinessAccountsUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetPreRegistrationBusinessAccountsUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new use case and asks the provider for the repository again.
    return new GetPreRegistrationBusinessAccountsUseCase(accountRepositoryProvider.get());
  }
}
