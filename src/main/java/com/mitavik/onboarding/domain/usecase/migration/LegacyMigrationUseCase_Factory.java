/*
 * Creates a new LegacyMigrationUseCase on each get() from a QuaveMex migration use case, a
 * configuration repository and a ParkLine migration use case. The ParkLine dependency arrives as
 * its factory. The other two arrive as raw providers, whose values are only typed when passed to
 * the constructor.
 */
package com.mitavik.onboarding.domain.usecase.migration;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.migration.ParkLineMigrationUseCase;
import com.mitavik.core.migration.ParkLineMigrationUseCase_Factory;
import com.mitavik.core.migration.QuaveMexMigrationUseCase;

import dagger.internal.Provider;

public final class LegacyMigrationUseCase_Factory implements Provider {
  private final javax.inject.Provider<QuaveMexMigrationUseCase> quaveMexMigrationUseCaseProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<ParkLineMigrationUseCase> parkLineMigrationUseCaseProvider;

  public LegacyMigrationUseCase_Factory(
      javax.inject.Provider quaveMexMigrationUseCaseProvider,
      javax.inject.Provider configurationRepositoryProvider,
      ParkLineMigrationUseCase_Factory parkLineMigrationUseCaseProvider) {
    this.quaveMexMigrationUseCaseProvider = quaveMexMigrationUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    // Casting through the raw Provider type stores the ParkLine factory as a typed provider
    // without a runtime check. A wrong type would surface as a ClassCastException when get()
    // passes the value on.
    this.parkLineMigrationUseCaseProvider =
        (javax.inject.Provider<ParkLineMigrationUseCase>) (javax.inject.Provider) parkLineMigrationUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The order is QuaveMex migration, configuration, then ParkLine migration. A new
    // LegacyMigrationUseCase is built on each call.
    return new LegacyMigrationUseCase(quaveMexMigrationUseCaseProvider.get(), configurationRepositoryProvider.get(), parkLineMigrationUseCaseProvider.get());
  }
}
