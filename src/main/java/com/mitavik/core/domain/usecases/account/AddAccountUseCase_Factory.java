/*
 * Creates a new AddAccountUseCase for each get() call, passing in the repository that the held
 * provider returns.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class AddAccountUseCase_Factory implements Provider {
  private javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Stores the provider without calling it, so no repository is obtained until get() runs.
   */
  public AddAccountUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new AddAccountUseCase(accountRepositoryProvider.get());
  }
}
