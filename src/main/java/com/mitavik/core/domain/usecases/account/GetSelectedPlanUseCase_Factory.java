/*
 * Each get() returns a new GetSelectedPlanUseCase built on the account repository the provider
 * yields at that moment.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetSelectedPlanUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetSelectedPlanUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // There is no caching here, so repeated calls produce distinct use cases.
    return new GetSelectedPlanUseCase(accountRepositoryProvider.get());
  }
}
