/*
 * Builds a new GetParkingReminderUpdateEventsUseCase each time get() is called, obtaining its
 * AccountRepository from the injected provider at call time.
 */
package com.mitavik.account.domain.usecase.reminders;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetParkingReminderUpdateEventsUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetParkingReminderUpdateEventsUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Dereferences the provider on every call; a null provider given to the constructor fails only
    // here.
    return new GetParkingReminderUpdateEventsUseCase(accountRepositoryProvider.get());
  }
}
