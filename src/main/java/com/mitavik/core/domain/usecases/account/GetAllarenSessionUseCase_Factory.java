package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

/**
 * Returns a new GetAllarenSessionUseCase per get(), using the account repository supplied by the
 * provider at that moment.
 */
public final class GetAllarenSessionUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetAllarenSessionUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetAllarenSessionUseCase(accountRepositoryProvider.get());
  }
}
