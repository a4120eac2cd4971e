/*
 * Builds IsFirstAttemptShowingAccountSuspendedErrorUseCase objects on demand: the account
 * repository provider is stored once, and each get() asks it for a repository and hands that to a
 * new use case.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class IsFirstAttemptShowingAccountSuspendedErrorUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public IsFirstAttemptShowingAccountSuspendedErrorUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached here, so two get() calls give two separate use case objects.
    return new IsFirstAttemptShowingAccountSuspendedErrorUseCase(accountRepositoryProvider.get());
  }
}
