/*
 * Creates a new GetMarketingCommunicationConsentUseCase per get() call, resolving its
 * AccountRepository through the stored provider only when get() runs.
 */
package com.mitavik.account.domain.usecase.reminders;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetMarketingCommunicationConsentUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetMarketingCommunicationConsentUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // No instance is kept, so each call constructs a separate use case object.
    return new GetMarketingCommunicationConsentUseCase(accountRepositoryProvider.get());
  }
}
