/*
 * Builds a ManageUserIdentificationAccessMediaUseCase from an injected AccountRepository provider,
 * creating a new use case on every get() call.
 */
package com.mitavik.account.domain.usecase.utilities;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class ManageUserIdentificationAccessMediaUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public ManageUserIdentificationAccessMediaUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The factory caches nothing. Whether the repository instance is shared between use cases
    // depends only on what the provider returns.
    return new ManageUserIdentificationAccessMediaUseCase(accountRepositoryProvider.get());
  }
}
