/*
 * Supplies FinalizeAllarenSessionUseCase instances, each wired to an AccountRepository fetched
 * from the stored provider inside get().
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class FinalizeAllarenSessionUseCase_Factory implements Provider {
  private javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Keeps only the provider, so constructing the factory never touches the repository itself.
   */
  public FinalizeAllarenSessionUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Builds a new FinalizeAllarenSessionUseCase on every call and caches nothing.
    return new FinalizeAllarenSessionUseCase(accountRepositoryProvider.get());
  }
}
