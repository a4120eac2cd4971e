/*
 * Returns a new GetParkingRemindersSmsFeeUseCase from each get() call, fetching its
 * AccountRepository from the stored provider at that point.
 */
package com.mitavik.account.domain.usecase.reminders;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class GetParkingRemindersSmsFeeUseCase_Factory implements Provider {
  private javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetParkingRemindersSmsFeeUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Callers get Object from the raw Provider and must cast to the use case type.
    return new GetParkingRemindersSmsFeeUseCase(accountRepositoryProvider.get());
  }
}
