/*
 * Supplies UserNeedsMobileVerificationUseCase objects, each built in get() from the repository
 * that the stored account repository provider returns.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class UserNeedsMobileVerificationUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public UserNeedsMobileVerificationUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The repository is resolved on every call, and the new use case is returned as Object.
    return new UserNeedsMobileVerificationUseCase(accountRepositoryProvider.get());
  }
}
