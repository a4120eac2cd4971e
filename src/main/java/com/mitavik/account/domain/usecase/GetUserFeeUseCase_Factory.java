/*
 * Builds a new GetUserFeeUseCase per get call from the AccountRepository its provider returns at
 * that time. The provider is the factory's only state.
 */
package com.mitavik.account.domain.usecase;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetUserFeeUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetUserFeeUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetUserFeeUseCase(accountRepositoryProvider.get());
  }
}
