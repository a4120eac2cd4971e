/*
 * Returns a fresh GetActiveAccountCountryUseCase from each get() call, wired to the
 * AccountRepository yielded by the stored provider.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetActiveAccountCountryUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetActiveAccountCountryUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The result is typed Object, so the caller casts it to the use case type.
    return new GetActiveAccountCountryUseCase(accountRepositoryProvider.get());
  }
}
