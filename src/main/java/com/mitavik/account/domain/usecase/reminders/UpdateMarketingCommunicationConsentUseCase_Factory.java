/*
 * Constructs a new UpdateMarketingCommunicationConsentUseCase per get() call, resolving its
 * AccountRepository through the stored provider only at call time.
 */
package com.mitavik.account.domain.usecase.reminders;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class UpdateMarketingCommunicationConsentUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public UpdateMarketingCommunicationConsentUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // A null provider from the constructor surfaces here as a NullPointerException, not at
    // construction.
    return new UpdateMarketingCommunicationConsentUseCase(accountRepositoryProvider.get());
  }
}
