/*
 * Builds RefreshTokenAndUpdateAccountUseCase from an account repository and a
 * GetAccountProcessingMigrationUseCase, taking both from providers when get() is called. Because
 * one dependency is itself a use case, every refresh use case built here also obtains a migration
 * use case from that provider.
 */
package com.mitavik.core.domain.usecases.account.authorization;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class RefreshTokenAndUpdateAccountUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<GetAccountProcessingMigrationUseCase> getAccountProcessingMigrationUseCaseProvider;

  public RefreshTokenAndUpdateAccountUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<GetAccountProcessingMigrationUseCase> getAccountProcessingMigrationUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.getAccountProcessingMigrationUseCaseProvider = getAccountProcessingMigrationUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The account repository is resolved first, then the migration use case.
    return new RefreshTokenAndUpdateAccountUseCase(accountRepositoryProvider.get(), getAccountProcessingMigrationUseCaseProvider.get());
  }
}
