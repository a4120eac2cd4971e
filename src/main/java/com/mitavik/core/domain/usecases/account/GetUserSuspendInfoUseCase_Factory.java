/*
 * Every get() builds a new GetUserSuspendInfoUseCase over the account repository returned by the
 * stored provider at that call.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetUserSuspendInfoUseCase_Factory implements Provider {
  /**
   * Held unresolved until get(), so nothing is looked up at construction.
   */
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetUserSuspendInfoUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetUserSuspendInfoUseCase(accountRepositoryProvider.get());
  }
}
