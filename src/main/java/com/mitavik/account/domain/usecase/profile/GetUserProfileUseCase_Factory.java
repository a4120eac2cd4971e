/*
 * Hands out a new GetUserProfileUseCase each time get() runs, resolving the AccountRepository
 * provider lazily at that point.
 */
package com.mitavik.account.domain.usecase.profile;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetUserProfileUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetUserProfileUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached here, so two get() calls yield two distinct use case objects.
    return new GetUserProfileUseCase(accountRepositoryProvider.get());
  }
}
