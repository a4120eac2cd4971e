/*
 * Supplies a fresh CheckIfParkingRemindersUpdateInProgressUseCase on every get() call, wired to
 * whatever AccountRepository the held provider returns at that moment.
 */
package com.mitavik.account.domain.usecase.reminders;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class CheckIfParkingRemindersUpdateInProgressUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public CheckIfParkingRemindersUpdateInProgressUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The result is typed Object through the raw Provider, so consumers cast it to the use case
    // type.
    return new CheckIfParkingRemindersUpdateInProgressUseCase(accountRepositoryProvider.get());
  }
}
