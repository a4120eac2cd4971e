/*
 * Hands out a new StorePayPalUseCase on each get() call, built around the AccountRepository its
 * provider returns at that time.
 */
package com.mitavik.account.domain.usecase.payments;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StorePayPalUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public StorePayPalUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    // Only stored; resolution is deferred to get().
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new StorePayPalUseCase(accountRepositoryProvider.get());
  }
}
