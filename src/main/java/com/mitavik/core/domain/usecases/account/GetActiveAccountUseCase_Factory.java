/*
 * Hands out a new GetActiveAccountUseCase on each get() call, built with the AccountRepository
 * that the provider returns.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetActiveAccountUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetActiveAccountUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The provider is consulted on every call, and its binding decides whether repositories are
    // shared.
    return new GetActiveAccountUseCase(accountRepositoryProvider.get());
  }
}
