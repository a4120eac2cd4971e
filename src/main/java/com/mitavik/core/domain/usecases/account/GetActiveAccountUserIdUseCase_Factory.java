/*
 * Builds a GetActiveAccountUserIdUseCase whenever get() is called, using the AccountRepository
 * obtained from the stored provider.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetActiveAccountUserIdUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetActiveAccountUserIdUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // No instance is kept, so each caller gets a separate use case object.
    return new GetActiveAccountUserIdUseCase(accountRepositoryProvider.get());
  }
}
