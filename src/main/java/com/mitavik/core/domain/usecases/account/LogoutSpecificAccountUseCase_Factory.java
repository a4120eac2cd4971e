/*
 * Supplies LogoutSpecificAccountUseCase objects by combining two other use cases, one that deletes
 * the account with its user profile and one that deletes that account's activity, each taken from
 * its own provider.
 */
package com.mitavik.core.domain.usecases.account;

import dagger.internal.Provider;

public final class LogoutSpecificAccountUseCase_Factory implements Provider {
  private final javax.inject.Provider<DeleteAccountWithUserProfileUseCase> deleteAccountUseCaseProvider;

  private final javax.inject.Provider<DeleteActivityForAccountUseCase> deleteActivityForAccountUseCaseProvider;

  public LogoutSpecificAccountUseCase_Factory(
      javax.inject.Provider<DeleteAccountWithUserProfileUseCase> deleteAccountUseCaseProvider,
      javax.inject.Provider<DeleteActivityForAccountUseCase> deleteActivityForAccountUseCaseProvider) {
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.deleteActivityForAccountUseCaseProvider = deleteActivityForAccountUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Each call resolves both use case providers afresh and passes them in declared order: account
    // deletion first, then activity deletion.
    return new LogoutSpecificAccountUseCase(deleteAccountUseCaseProvider.get(), deleteActivityForAccountUseCaseProvider.get());
  }
}
