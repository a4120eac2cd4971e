/*
 * Supplies a new CheckIfUserLoggedInUseCase from each get() call, built with the AccountRepository
 * that the stored provider returns.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class CheckIfUserLoggedInUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public CheckIfUserLoggedInUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Nothing is remembered between calls, so each caller receives its own use case object.
    return new CheckIfUserLoggedInUseCase(accountRepositoryProvider.get());
  }
}
