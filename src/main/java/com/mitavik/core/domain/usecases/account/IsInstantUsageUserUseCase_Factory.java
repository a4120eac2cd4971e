/*
 * Supplies IsInstantUsageUserUseCase objects, each built in get() from whatever the stored account
 * repository provider returns at that moment.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class IsInstantUsageUserUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public IsInstantUsageUserUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The repository is resolved at the time of each call, not at construction.
    return new IsInstantUsageUserUseCase(accountRepositoryProvider.get());
  }
}
