/*
 * Returns a fresh EditConnectedUserUseCase from every get() call, using the AccountRepository the
 * stored provider yields at that moment.
 */
package com.mitavik.account.domain.usecase.usermanagement;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class EditConnectedUserUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public EditConnectedUserUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // A null provider passed to the constructor fails here with a NullPointerException.
    return new EditConnectedUserUseCase(accountRepositoryProvider.get());
  }
}
