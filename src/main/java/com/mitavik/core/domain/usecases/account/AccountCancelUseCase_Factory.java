/*
 * Builds an AccountCancelUseCase per get() call from the AccountRepository provider kept since
 * construction.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class AccountCancelUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public AccountCancelUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The provider is asked again on every call, so its own binding decides whether use cases
    // share one repository.
    return new AccountCancelUseCase(accountRepositoryProvider.get());
  }
}
