/*
 * Constructs a new GetUserHasTokenUseCase for each get(), taking the account repository from its
 * provider when called rather than when the factory is built.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetUserHasTokenUseCase_Factory implements Provider {
  /**
   * Queried once per get() call.
   */
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetUserHasTokenUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetUserHasTokenUseCase(accountRepositoryProvider.get());
  }
}
