/*
 * Produces a new GetMembershipUpSellDetailsUseCase on every get(), wiring in whatever account
 * repository the injected provider returns at that call.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetMembershipUpSellDetailsUseCase_Factory implements Provider {
  /**
   * Kept as a provider so that resolution waits until get().
   */
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetMembershipUpSellDetailsUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetMembershipUpSellDetailsUseCase(accountRepositoryProvider.get());
  }
}
