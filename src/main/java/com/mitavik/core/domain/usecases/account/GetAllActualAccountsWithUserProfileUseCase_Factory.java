/*
 * Returns a fresh GetAllActualAccountsWithUserProfileUseCase for every get() call, built with the
 * AccountRepository that the held provider supplies.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetAllActualAccountsWithUserProfileUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetAllActualAccountsWithUserProfileUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Callers receive Object and must cast it to GetAllActualAccountsWithUserProfileUseCase, and a
    // new instance comes back each time.
    return new GetAllActualAccountsWithUserProfileUseCase(accountRepositoryProvider.get());
  }
}
