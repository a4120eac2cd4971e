/*
 * Builds UpdatePhoneAndRequestVerificationCodeUseCase instances for Dagger from an
 * AccountRepository and a MigrationRepository. Both providers are captured at construction and
 * queried on every get(), account repository first. A new use case is returned each time.
 */
package com.mitavik.account.domain.usecase.migration;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.MigrationRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdatePhoneAndRequestVerificationCodeUseCase_Factory implements Provider {
  // Source of the account repository, read once per get() call.
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<MigrationRepository> migrationRepositoryProvider;

  public UpdatePhoneAndRequestVerificationCodeUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<MigrationRepository> migrationRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.migrationRepositoryProvider = migrationRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new UpdatePhoneAndRequestVerificationCodeUseCase(accountRepositoryProvider.get(), migrationRepositoryProvider.get());
  }
}
