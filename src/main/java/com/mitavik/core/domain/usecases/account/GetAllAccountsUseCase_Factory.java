/*
 * Supplies a new GetAllAccountsUseCase from each get() call, wired to the AccountRepository that
 * the stored provider yields.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetAllAccountsUseCase_Factory implements Provider {
  private javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetAllAccountsUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached, so every call returns a distinct object.
    return new GetAllAccountsUseCase(accountRepositoryProvider.get());
  }
}
