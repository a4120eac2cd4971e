/*
 * Creates a GetConnectedUsersUseCase per get() call from the AccountRepository that the stored
 * provider returns.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetConnectedUsersUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetConnectedUsersUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call yields a separate object, and an exception from the provider propagates out of
    // get() unchanged.
    return new GetConnectedUsersUseCase(accountRepositoryProvider.get());
  }
}
