/*
 * Returns a freshly constructed DeleteAccountWithUserProfileUseCase on every get() call, with its
 * AccountRepository drawn from the held provider.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class DeleteAccountWithUserProfileUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public DeleteAccountWithUserProfileUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The return type is Object, so callers cast the result to
    // DeleteAccountWithUserProfileUseCase.
    return new DeleteAccountWithUserProfileUseCase(accountRepositoryProvider.get());
  }
}
