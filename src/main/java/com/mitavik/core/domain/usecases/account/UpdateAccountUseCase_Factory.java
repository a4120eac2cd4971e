/*
 * Supplies UpdateAccountUseCase objects, each built in get() from the repository that the stored
 * account repository provider returns.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class UpdateAccountUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public UpdateAccountUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The repository is resolved again on each call, and a new use case wraps it.
    return new UpdateAccountUseCase(accountRepositoryProvider.get());
  }
}
