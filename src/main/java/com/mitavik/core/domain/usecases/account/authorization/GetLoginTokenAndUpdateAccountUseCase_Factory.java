/*
 * Produces GetLoginTokenAndUpdateAccountUseCase objects on request. It takes the same four kinds
 * of dependency as the basic-authentication factory: the account, vehicle and configuration
 * repositories plus CoreRetrofit. Each get() call pulls one value from every stored provider and
 * passes them straight to a new use case.
 */
package com.mitavik.core.domain.usecases.account.authorization;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.VehicleRepository;
import com.mitavik.core.network.CoreRetrofit;

import dagger.internal.Provider;

/**
 * get() returns Object because the raw Provider interface is implemented, so whoever uses the
 * result has to cast it.
 */
public final class GetLoginTokenAndUpdateAccountUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<CoreRetrofit> coreRetrofitProvider;

  /**
   * Only assigns the providers; no value is fetched yet.
   */
  public GetLoginTokenAndUpdateAccountUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<CoreRetrofit> coreRetrofitProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.vehicleRepositoryProvider = vehicleRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.coreRetrofitProvider = coreRetrofitProvider;
  }

  @Override
  public final Object get() {
    return new GetLoginTokenAndUpdateAccountUseCase(accountRepositoryProvider.get(), vehicleRepositoryProvider.get(), configurationRepositoryProvider.get(), coreRetrofitProvider.get());
  }
}
