/*
 * Builds a GetAllAccountsWithUserProfileLiveDataUseCase on each get() call around the
 * AccountRepository that the provider returns at that point.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetAllAccountsWithUserProfileLiveDataUseCase_Factory implements Provider {
  private javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Constructing the factory only stores the provider, and the repository is not requested until
   * get() runs.
   */
  public GetAllAccountsWithUserProfileLiveDataUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetAllAccountsWithUserProfileLiveDataUseCase(accountRepositoryProvider.get());
  }
}
