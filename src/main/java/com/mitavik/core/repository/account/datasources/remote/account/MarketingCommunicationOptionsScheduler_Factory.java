/*
 * Creates a new MarketingCommunicationOptionsScheduler on each get() call, resolving the
 * AccountRemoteDataSource from its provider each time, so every scheduler gets whatever instance
 * that provider hands out then.
 */
package com.mitavik.core.repository.account.datasources.remote.account;

import dagger.internal.Provider;

public final class MarketingCommunicationOptionsScheduler_Factory implements Provider {
  public final javax.inject.Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider;

  public MarketingCommunicationOptionsScheduler_Factory(
      javax.inject.Provider<AccountRemoteDataSource> accountRemoteDataSourceProvider) {
    this.accountRemoteDataSourceProvider = accountRemoteDataSourceProvider;
  }

  @Override
  public final Object get() {
    return new MarketingCommunicationOptionsScheduler(accountRemoteDataSourceProvider.get());
  }
}
