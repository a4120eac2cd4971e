/*
 * Each get returns a new GetPaymentMethodUrlUseCase bound to the AccountRepository the stored
 * provider yields for that call. The factory itself holds no use case.
 */
package com.mitavik.account.domain.usecase;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetPaymentMethodUrlUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetPaymentMethodUrlUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetPaymentMethodUrlUseCase(accountRepositoryProvider.get());
  }
}
