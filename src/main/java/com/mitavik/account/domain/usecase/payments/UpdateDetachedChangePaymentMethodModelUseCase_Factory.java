/*
 * Builds an UpdateDetachedChangePaymentMethodModelUseCase per get() call, injecting the
 * AccountRepository the stored provider returns when get() runs.
 */
package com.mitavik.account.domain.usecase.payments;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateDetachedChangePaymentMethodModelUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public UpdateDetachedChangePaymentMethodModelUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // No instance is cached, so repeated calls yield distinct use case objects. They still share
    // one repository if the provider returns the same object.
    return new UpdateDetachedChangePaymentMethodModelUseCase(accountRepositoryProvider.get());
  }
}
