/*
 * Supplies EnableOffStreetParkingPushAndEmailRemindersUseCase instances for injection. The account
 * repository is resolved from its provider only inside get().
 */
package com.mitavik.onboarding.domain.usecase.reminder;

import com.mitavik.core.domain.repository.AccountRepository;

import dagger.internal.Provider;

public final class EnableOffStreetParkingPushAndEmailRemindersUseCase_Factory implements Provider {
  private javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public EnableOffStreetParkingPushAndEmailRemindersUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Every call creates a fresh use case around the repository the provider returns at that time.
    return new EnableOffStreetParkingPushAndEmailRemindersUseCase(accountRepositoryProvider.get());
  }
}
