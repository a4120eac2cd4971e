/*
 * Creates a GetActiveAccountWithUserProfileUseCase per get() call from the AccountRepository that
 * the held provider returns.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetActiveAccountWithUserProfileUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetActiveAccountWithUserProfileUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // This use case type is also a constructor dependency of CheckIfUserHasPendingConsentsUseCase,
    // which receives it through its own provider.
    return new GetActiveAccountWithUserProfileUseCase(accountRepositoryProvider.get());
  }
}
