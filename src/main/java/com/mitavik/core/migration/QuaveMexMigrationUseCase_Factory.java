/*
 * Wires QuaveMexMigrationUseCase for injection. get() draws one value from each stored provider
 * and forwards them through newInstance, so construction happens in a single method shared by
 * injected and manual callers. The providers are held unresolved: no dependency is touched until
 * get() runs, and each get() builds a new use case.
 */
package com.mitavik.core.migration;

import com.mitavik.core.domain.repository.AccountMigrationRepository;
import com.mitavik.core.domain.repository.ConfigurationMigrationRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.repository.ParkingMigrationRepository;
import com.mitavik.core.network.CoreRetrofit;

import dagger.internal.Provider;

/**
 * Supplies QuaveMexMigrationUseCase from seven providers: three repositories, a configuration
 * migration repository, two database helpers and the CoreRetrofit client. The create() and
 * newInstance() methods let callers skip the injected constructor.
 */
public final class QuaveMexMigrationUseCase_Factory implements Provider {
  /**
   * The fields follow the order used by the constructor, get(), create() and newInstance(); a new
   * dependency must be placed at the same position in each of them.
   */
  private final javax.inject.Provider<AccountMigrationRepository>
      accountMigrationRepositoryProvider;

  private final javax.inject.Provider<ParkingMigrationRepository> parkingRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<ConfigurationMigrationRepository>
      configurationMigrationRepositoryProvider;

  /**
   * The main database helper and the favourites helper are injected as separate types, so each is
   * resolved by its own provider.
   */
  private final javax.inject.Provider<QuaveMexMigrationDatabaseHelper>
      quaveMexMigrationDatabaseHelperProvider;

  private final javax.inject.Provider<QuaveMexMigrationFavoriteDbHelper>
      quaveMexMigrationFavoriteDbHelperProvider;

  /**
   * CoreRetrofit is the one network dependency here and is resolved last in get().
   */
  private final javax.inject.Provider<CoreRetrofit> coreRetrofitProvider;

  /**
   * Stores the seven providers without calling them, so constructing the factory resolves no
   * dependency.
   */
  public QuaveMexMigrationUseCase_Factory(
      javax.inject.Provider<AccountMigrationRepository> accountMigrationRepositoryProvider,
      javax.inject.Provider<ParkingMigrationRepository> parkingRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<ConfigurationMigrationRepository> configurationMigrationRepositoryProvider,
      javax.inject.Provider<QuaveMexMigrationDatabaseHelper> quaveMexMigrationDatabaseHelperProvider,
      javax.inject.Provider<QuaveMexMigrationFavoriteDbHelper> quaveMexMigrationFavoriteDbHelperProvider,
      javax.inject.Provider<CoreRetrofit> coreRetrofitProvider) {
    this.accountMigrationRepositoryProvider = accountMigrationRepositoryProvider;
    this.parkingRepositoryProvider = parkingRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.configurationMigrationRepositoryProvider = configurationMigrationRepositoryProvider;
    this.quaveMexMigrationDatabaseHelperProvider = quaveMexMigrationDatabaseHelperProvider;
    this.quaveMexMigrationFavoriteDbHelperProvider = quaveMexMigrationFavoriteDbHelperProvider;
    this.coreRetrofitProvider = coreRetrofitProvider;
  }

  @Override
  public QuaveMexMigrationUseCase get() {
    return newInstance(
        accountMigrationRepositoryProvider.get(),
        parkingRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        configurationMigrationRepositoryProvider.get(),
        quaveMexMigrationDatabaseHelperProvider.get(),
        quaveMexMigrationFavoriteDbHelperProvider.get(),
        coreRetrofitProvider.get());
  }

  /**
   * Static factory with the same provider list and order as the constructor; it only forwards them
   * and adds no caching or scoping.
   */
  public static QuaveMexMigrationUseCase_Factory create(
      javax.inject.Provider<AccountMigrationRepository> accountMigrationRepositoryProvider,
      javax.inject.Provider<ParkingMigrationRepository> parkingRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<ConfigurationMigrationRepository> configurationMigrationRepositoryProvider,
      javax.inject.Provider<QuaveMexMigrationDatabaseHelper> quaveMexMigrationDatabaseHelperProvider,
      javax.inject.Provider<QuaveMexMigrationFavoriteDbHelper> quaveMexMigrationFavoriteDbHelperProvider,
      javax.inject.Provider<CoreRetrofit> coreRetrofitProvider) {
    return new QuaveMexMigrationUseCase_Factory(
        accountMigrationRepositoryProvider,
        parkingRepositoryProvider,
        configurationRepositoryProvider,
        configurationMigrationRepositoryProvider,
        quaveMexMigrationDatabaseHelperProvider,
        quaveMexMigrationFavoriteDbHelperProvider,
        coreRetrofitProvider);
  }

  /**
   * Builds the use case from ready dependencies. The parameter order mirrors the
   * QuaveMexMigrationUseCase constructor. Both database helpers are passed through separately, the
   * favourites helper after the main one.
   */
  public static QuaveMexMigrationUseCase newInstance(
      AccountMigrationRepository accountMigrationRepository,
      ParkingMigrationRepository parkingRepository,
      ConfigurationRepository configurationRepository,
      ConfigurationMigrationRepository configurationMigrationRepository,
      QuaveMexMigrationDatabaseHelper quaveMexMigrationDatabaseHelper,
      QuaveMexMigrationFavoriteDbHelper quaveMexMigrationFavoriteDbHelper,
      CoreRetrofit coreRetrofit) {
    // This is the only place in this factory where the use case constructor is invoked; get()
    // reaches it through newInstance as well.
    return new QuaveMexMigrationUseCase(
        accountMigrationRepository,
        parkingRepository,
        configurationRepository,
        configurationMigrationRepository,
        quaveMexMigrationDatabaseHelper,
        quaveMexMigrationFavoriteDbHelper,
        coreRetrofit);
  }
}
