/*
 * Every get call wraps the current AccountRepository from accountRepositoryProvider in a new
 * GetRenvoVioInfoUseCase. The factory keeps no instance between calls.
 */
package com.mitavik.account.domain.usecase;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetRenvoVioInfoUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetRenvoVioInfoUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetRenvoVioInfoUseCase(accountRepositoryProvider.get());
  }
}
