/*
 * Builds a new InviteUserUseCase per get() call, taking its AccountRepository from the held
 * provider at call time.
 */
package com.mitavik.account.domain.usecase.usermanagement;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class InviteUserUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public InviteUserUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Callers receive Object through the raw Provider and cast it to InviteUserUseCase.
    return new InviteUserUseCase(accountRepositoryProvider.get());
  }
}
