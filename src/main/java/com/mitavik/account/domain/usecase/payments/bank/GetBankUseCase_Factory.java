/*
 * Supplies a fresh GetBankUseCase on each get() call, resolving the AccountRepository provider
 * only then, so no repository is fetched while the factory is constructed.
 */
package com.mitavik.account.domain.usecase.payments.bank;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetBankUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetBankUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetBankUseCase(accountRepositoryProvider.get());
  }
}
