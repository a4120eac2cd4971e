/*
 * Supplies a GetActiveAccountClientTypeUseCase per get() call, built around whatever
 * AccountRepository the injected provider returns at that time.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetActiveAccountClientTypeUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Stores the provider untouched, so the repository is resolved lazily inside get().
   */
  public GetActiveAccountClientTypeUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetActiveAccountClientTypeUseCase(accountRepositoryProvider.get());
  }
}
