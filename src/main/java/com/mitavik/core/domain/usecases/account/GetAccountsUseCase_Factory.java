/*
 * Creates a GetAccountsUseCase on each get() call, passing it the AccountRepository returned by
 * the stored provider.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetAccountsUseCase_Factory implements Provider {
  private javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetAccountsUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Two calls yield two distinct use case objects, because nothing is cached.
    return new GetAccountsUseCase(accountRepositoryProvider.get());
  }
}
