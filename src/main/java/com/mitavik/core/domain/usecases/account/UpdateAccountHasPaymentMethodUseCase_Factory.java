/*
 * Builds UpdateAccountHasPaymentMethodUseCase objects, each given the repository that the stored
 * account repository provider returns when get() is called.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class UpdateAccountHasPaymentMethodUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public UpdateAccountHasPaymentMethodUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Every call creates a new use case rather than reusing an earlier one.
    return new UpdateAccountHasPaymentMethodUseCase(accountRepositoryProvider.get());
  }
}
