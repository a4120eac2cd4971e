/*
 * Produces StartMigrationUseCase on demand, passing it the MigrationRepository that
 * repositoryProvider returns when get() is invoked; each call yields a new use case.
 */
package com.mitavik.core.domain.usecases.migration;

import com.mitavik.core.domain.repository.MigrationRepository;

import dagger.internal.Provider;

public final class StartMigrationUseCase_Factory implements Provider {
  private final javax.inject.Provider<MigrationRepository> repositoryProvider;

  public StartMigrationUseCase_Factory(javax.inject.Provider<MigrationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    return new StartMigrationUseCase(repositoryProvider.get());
  }
}
