/*
 * Builds ParkLineMigrationUseCase from five dependencies: the account and parking migration
 * repositories, the configuration repository, a DbProxy and an Android Context. get() resolves
 * every provider and hands the values to newInstance, which alone calls the use case constructor,
 * so the wiring lives in one place. create() is a static alternative to the public constructor and
 * takes the same provider list.
 */
package com.mitavik.core.migration;

import android.content.Context;

import com.mitavik.core.domain.repository.AccountMigrationRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.ParkingMigrationRepository;
import com.mitavik.core.migration.parkline.DbProxy;

import dagger.internal.Provider;

public final class ParkLineMigrationUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountMigrationRepository> accountMigrationRepositoryProvider;

  private final javax.inject.Provider<ParkingMigrationRepository> parkingRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<DbProxy> dbProxyProvider;

  /**
   * The value from this provider reaches the use case as its applicationContext argument; which
   * Context it yields is decided by whoever supplies the provider.
   */
  private final javax.inject.Provider<Context> contextProvider;

  public ParkLineMigrationUseCase_Factory(
      javax.inject.Provider<AccountMigrationRepository> accountMigrationRepositoryProvider,
      javax.inject.Provider<ParkingMigrationRepository> parkingRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<DbProxy> dbProxyProvider,
      javax.inject.Provider<Context> contextProvider) {
    this.accountMigrationRepositoryProvider = accountMigrationRepositoryProvider;
    this.parkingRepositoryProvider = parkingRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dbProxyProvider = dbProxyProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ParkLineMigrationUseCase get() {
    return newInstance(
        accountMigrationRepositoryProvider.get(),
        parkingRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        dbProxyProvider.get(),
        contextProvider.get());
  }

  public static ParkLineMigrationUseCase_Factory create(
      javax.inject.Provider<AccountMigrationRepository> accountMigrationRepositoryProvider,
      javax.inject.Provider<ParkingMigrationRepository> parkingRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<DbProxy> dbProxyProvider,
      javax.inject.Provider<Context> contextProvider) {
    return new ParkLineMigrationUseCase_Factory(
        accountMigrationRepositoryProvider,
        parkingRepositoryProvider,
        configurationRepositoryProvider,
        dbProxyProvider,
        contextProvider);
  }

  /**
   * Takes already resolved dependencies, so the use case can be built without any providers; the
   * arguments pass straight through in the constructor's order.
   */
  public static ParkLineMigrationUseCase newInstance(
      AccountMigrationRepository accountMigrationRepository,
      ParkingMigrationRepository parkingRepository,
      ConfigurationRepository configurationRepository,
      DbProxy dbProxy,
      Context applicationContext) {
    return new ParkLineMigrationUseCase(
        accountMigrationRepository,
        parkingRepository,
        configurationRepository,
        dbProxy,
        applicationContext);
  }
}
