/*
 * Builds a fresh UpdateParkingRemindersUseCase on every get() call, passing it the
 * AccountRepository returned by the held provider at that moment.
 */
package com.mitavik.account.domain.usecase.reminders;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class UpdateParkingRemindersUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public UpdateParkingRemindersUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The result is typed Object via the raw Provider, so callers cast it.
    return new UpdateParkingRemindersUseCase(accountRepositoryProvider.get());
  }
}
