/*
 * Supplies GetPendingPaymentsCollection objects for Dagger injection, taking the account
 * repository through a stored provider that is read only in get().
 */
package com.mitavik.core.domain.usecases.invoice;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetPendingPaymentsCollection_Factory implements Provider<GetPendingPaymentsCollection> {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetPendingPaymentsCollection_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final GetPendingPaymentsCollection get() {
    // A fresh object is made on every call, and this factory keeps no built instances.
    return new GetPendingPaymentsCollection(accountRepositoryProvider.get());
  }
}
