/*
 * Supplies UpdatePushTokenUseCase objects from stored configuration and account repository
 * providers. Each get() resolves both and builds a new use case, but the order in which they are
 * resolved differs from the order in which they are passed.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class UpdatePushTokenUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public UpdatePushTokenUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The configuration repository is resolved first and held in a local, so it is obtained before
    // the account repository even though it is passed second.
    ConfigurationRepository configurationRepository = configurationRepositoryProvider.get();
    // The use case constructor takes the account repository first and the configuration repository
    // second, the reverse of this factory's constructor order.
    return new UpdatePushTokenUseCase(accountRepositoryProvider.get(), configurationRepository);
  }
}
