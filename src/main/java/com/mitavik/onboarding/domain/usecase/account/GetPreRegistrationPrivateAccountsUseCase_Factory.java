/*
 * Builds a GetPreRegistrationPrivateAccountsUseCase whenever get is called. It asks the stored
 * AccountRepository provider for a repository at that moment. The factory keeps only that provider
 * and never reuses a use case it has built.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetPreRegistrationPrivateAccountsUseCase_Factory implements Provider<GetPreRegistrationPrivateAccountsUseCase> {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetPreRegistrationPrivateAccountsUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public GetPreRegistrationPrivateAccountsUseCase get() {
    // A null provider given to the constructor is not caught there; it fails here with
    // NullPointerException.
    return new GetPreRegistrationPrivateAccountsUseCase(accountRepositoryProvider.get());
  }
}
