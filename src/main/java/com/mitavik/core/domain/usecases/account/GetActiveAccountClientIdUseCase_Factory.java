/*
 * Builds a new GetActiveAccountClientIdUseCase for every get() call from the AccountRepository
 * that the held provider supplies.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetActiveAccountClientIdUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetActiveAccountClientIdUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // An exception from the provider leaves get() before the use case is created.
    return new GetActiveAccountClientIdUseCase(accountRepositoryProvider.get());
  }
}
