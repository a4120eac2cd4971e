/*
 * Builds a new NewRegistrationUpdateUserConsentUseCase per get() call from the account repository
 * rather than the onboarding one, resolving it through the stored provider each time.
 */
package com.mitavik.onboarding.domain.usecase.preference;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class NewRegistrationUpdateUserConsentUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public NewRegistrationUpdateUserConsentUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new NewRegistrationUpdateUserConsentUseCase(accountRepositoryProvider.get());
  }
}
