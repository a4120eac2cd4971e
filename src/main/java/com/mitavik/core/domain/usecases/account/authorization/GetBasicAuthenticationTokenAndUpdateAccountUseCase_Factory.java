/*
 * Creates GetBasicAuthenticationTokenAndUpdateAccountUseCase instances from four providers: the
 * account, vehicle and configuration repositories and the CoreRetrofit client. The constructor
 * stores the providers and only get() resolves them. Each call builds a fresh use case, so the
 * factory itself holds no use case instance.
 */
package com.mitavik.core.domain.usecases.account.authorization;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.VehicleRepository;
import com.mitavik.core.network.CoreRetrofit;

import dagger.internal.Provider;

public final class GetBasicAuthenticationTokenAndUpdateAccountUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<VehicleRepository> vehicleRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<CoreRetrofit> coreRetrofitProvider;

  /**
   * Stores the four providers unchanged; none is called or null-checked here.
   */
  public GetBasicAuthenticationTokenAndUpdateAccountUseCase_Factory(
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
    // Each provider is queried once per call, from left to right, and a throw from any of them
    // stops construction before the use case exists.
    return new GetBasicAuthenticationTokenAndUpdateAccountUseCase(accountRepositoryProvider.get(), vehicleRepositoryProvider.get(), configurationRepositoryProvider.get(), coreRetrofitProvider.get());
  }
}
