/*
 * Builds a new PhoneVerificationRequestCodeUseCase each time get() is called. The
 * AccountRepository it receives is fetched from the provider at that moment, not at construction.
 */
package com.mitavik.account.domain.usecase;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PhoneVerificationRequestCodeUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  // Stores the provider only; resolving it is deferred to get().
  public PhoneVerificationRequestCodeUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new PhoneVerificationRequestCodeUseCase(accountRepositoryProvider.get());
  }
}
