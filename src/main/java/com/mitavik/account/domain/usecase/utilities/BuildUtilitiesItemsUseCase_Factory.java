/*
 * Builds a BuildUtilitiesItemsUseCase on request, taking its AccountRepository from the injected
 * provider whenever get() runs.
 */
package com.mitavik.account.domain.usecase.utilities;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class BuildUtilitiesItemsUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public BuildUtilitiesItemsUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Each call creates a new use case and keeps none. Whatever the provider returns, null
    // included, goes straight into the constructor.
    return new BuildUtilitiesItemsUseCase(accountRepositoryProvider.get());
  }
}
