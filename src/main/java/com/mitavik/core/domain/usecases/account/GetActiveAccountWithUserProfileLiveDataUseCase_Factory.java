/*
 * Produces a GetActiveAccountWithUserProfileLiveDataUseCase on each get() call, built around the
 * AccountRepository that the kept provider supplies at that moment.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetActiveAccountWithUserProfileLiveDataUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Holding the provider rather than a repository puts off getting a repository until a use case
   * is first requested.
   */
  public GetActiveAccountWithUserProfileLiveDataUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetActiveAccountWithUserProfileLiveDataUseCase(accountRepositoryProvider.get());
  }
}
