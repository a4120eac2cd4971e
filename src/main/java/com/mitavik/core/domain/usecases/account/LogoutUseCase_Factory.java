/*
 * Builds LogoutUseCase objects from four stored providers: the account repository, the
 * account-with-profile deletion use case, the per-account activity deletion use case and the
 * migration repository.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.MigrationRepository;

import dagger.internal.Provider;

public final class LogoutUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<DeleteAccountWithUserProfileUseCase> deleteAccountUseCaseProvider;

  private final javax.inject.Provider<DeleteActivityForAccountUseCase> deleteActivityForAccountUseCaseProvider;

  private final javax.inject.Provider<MigrationRepository> migrationRepositoryProvider;

  /**
   * The parameters are raw, with the last one typed as the Dagger Provider, so a wrong element
   * type is not caught here but only later, in get().
   */
  public LogoutUseCase_Factory(javax.inject.Provider accountRepositoryProvider,
      javax.inject.Provider deleteAccountUseCaseProvider,
      javax.inject.Provider deleteActivityForAccountUseCaseProvider,
      Provider migrationRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.deleteActivityForAccountUseCaseProvider = deleteActivityForAccountUseCaseProvider;
    this.migrationRepositoryProvider = migrationRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Because of erasure, a provider that yields the wrong type fails here with ClassCastException
    // when its result is passed to the LogoutUseCase constructor.
    return new LogoutUseCase(accountRepositoryProvider.get(), deleteAccountUseCaseProvider.get(), deleteActivityForAccountUseCaseProvider.get(), migrationRepositoryProvider.get());
  }
}
