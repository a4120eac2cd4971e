/*
 * Produces a CheckAccountHasPaymentMethodUseCase per get() call, built from the AccountRepository
 * that the stored provider yields.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class CheckAccountHasPaymentMethodUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public CheckAccountHasPaymentMethodUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Any exception from the repository provider propagates out of get() before the use case is
    // constructed.
    return new CheckAccountHasPaymentMethodUseCase(accountRepositoryProvider.get());
  }
}
