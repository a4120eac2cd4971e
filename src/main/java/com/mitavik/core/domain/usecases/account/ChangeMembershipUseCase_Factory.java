/*
 * Supplies ChangeMembershipUseCase instances, each built on demand in get() around an
 * AccountRepository taken from the injected provider.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class ChangeMembershipUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public ChangeMembershipUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // No instance is cached here, so two calls give two distinct use case objects.
    return new ChangeMembershipUseCase(accountRepositoryProvider.get());
  }
}
