/*
 * Supplies a new GetDeactivationReasonsUseCase whenever get() is called, wired to the
 * AccountRepository from the held provider.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetDeactivationReasonsUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetDeactivationReasonsUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The provider is asked on every call, so its binding decides whether use cases share one
    // repository.
    return new GetDeactivationReasonsUseCase(accountRepositoryProvider.get());
  }
}
