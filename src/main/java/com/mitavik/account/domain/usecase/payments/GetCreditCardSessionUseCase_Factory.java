/*
 * Supplies GetCreditCardSessionUseCase instances to Dagger, one per get() call. Each is built with
 * the AccountRepository returned by the provider at that moment.
 */
package com.mitavik.account.domain.usecase.payments;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCreditCardSessionUseCase_Factory implements Provider {
  // Read on every get() rather than at construction.
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetCreditCardSessionUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetCreditCardSessionUseCase(accountRepositoryProvider.get());
  }
}
