/*
 * Hands out a new DeleteUserUseCase on each get() call, resolving the AccountRepository provider
 * only when get() runs.
 */
package com.mitavik.account.domain.usecase.usermanagement;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class DeleteUserUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public DeleteUserUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // No instance is cached; two calls return two separate use case objects.
    return new DeleteUserUseCase(accountRepositoryProvider.get());
  }
}
