/*
 * Builds an OrderUserIdentificationAccessMediaBulkUseCase on each get() call, using the
 * AccountRepository that the stored provider supplies at that moment.
 */
package com.mitavik.account.domain.usecase.utilities;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class OrderUserIdentificationAccessMediaBulkUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public OrderUserIdentificationAccessMediaBulkUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The return type is Object, so callers cast the result. Each call yields a distinct use case
    // wrapping the repository fetched here.
    return new OrderUserIdentificationAccessMediaBulkUseCase(accountRepositoryProvider.get());
  }
}
