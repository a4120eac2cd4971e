/*
 * Hands out a fresh AcceptUserConsentUseCase on each get() call, wiring in whatever
 * AccountRepository the stored provider yields at that moment.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class AcceptUserConsentUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public AcceptUserConsentUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The result is typed Object, so callers that need the use case type must cast it.
    return new AcceptUserConsentUseCase(accountRepositoryProvider.get());
  }
}
