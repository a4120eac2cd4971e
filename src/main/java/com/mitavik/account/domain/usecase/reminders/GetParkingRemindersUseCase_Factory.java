/*
 * Produces a new GetParkingRemindersUseCase on each get() call, with the AccountRepository taken
 * from the held provider when the call happens.
 */
package com.mitavik.account.domain.usecase.reminders;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetParkingRemindersUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetParkingRemindersUseCase_Factory(javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached, so repeated calls give distinct use case instances.
    return new GetParkingRemindersUseCase(accountRepositoryProvider.get());
  }
}
