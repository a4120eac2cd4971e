/*
 * Returns a new UpdateUserProfileUseCase from each get() call, taking the AccountRepository from
 * the provider stored at construction.
 */
package com.mitavik.account.domain.usecase.profile;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class UpdateUserProfileUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public UpdateUserProfileUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The provider is dereferenced per call; a null one fails here with a NullPointerException.
    return new UpdateUserProfileUseCase(accountRepositoryProvider.get());
  }
}
