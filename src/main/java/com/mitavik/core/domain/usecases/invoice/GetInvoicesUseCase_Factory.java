/*
 * Supplies GetInvoicesUseCase objects for Dagger injection from a stored account repository
 * provider.
 */
package com.mitavik.core.domain.usecases.invoice;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetInvoicesUseCase_Factory implements Provider<GetInvoicesUseCase> {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetInvoicesUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final GetInvoicesUseCase get() {
    // Each call asks the provider for a repository and wraps it in a new use case.
    return new GetInvoicesUseCase(accountRepositoryProvider.get());
  }
}
