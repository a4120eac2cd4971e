/*
 * Creates a new ParkingRemindersUpdateScheduler on each get() call, asking the provider for the
 * AccountRemoteDataSource at that moment, so the scheduler holds whatever instance the provider
 * returns then.
 */
package com.mitavik.core.repository.account.datasources.remote.account;

import dagger.internal.Provider;

public final class ParkingRemindersUpdateScheduler_Factory implements Provider {
  public final javax.inject.Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider;

  public ParkingRemindersUpdateScheduler_Factory(
      javax.inject.Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider) {
    this.accountRemoteDataSourceProvider = accountRemoteDataSourceProvider;
  }

  @Override
  public final Object get() {
    return new ParkingRemindersUpdateScheduler(accountRemoteDataSourceProvider.get());
  }
}
