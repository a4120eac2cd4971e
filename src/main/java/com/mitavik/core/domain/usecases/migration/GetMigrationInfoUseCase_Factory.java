/*
 * Creates GetMigrationInfoUseCase instances from six providers stored at construction: the
 * migration and account repositories, a feature-enable check, a use case that saves migration info
 * to a content provider, an account UI culture use case and a migration analytics manager. Nothing
 * is resolved early. Each get() asks every provider once and passes the six results, in field
 * order, to a new use case.
 */
package com.mitavik.core.domain.usecases.migration;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.MigrationRepository;
import com.mitavik.core.domain.usecases.configuration.GetAccountUiCultureUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.presentation.analytics.MigrationAnalyticsManager;

import dagger.internal.Provider;

public final class GetMigrationInfoUseCase_Factory implements Provider {
  /**
   * Provides the MigrationRepository, even though the field name omits the word migration.
   */
  private final javax.inject.Provider<MigrationRepository> repositoryProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  private final javax.inject.Provider<SaveMigrationInfoToContentProviderUseCase> saveMigrationInfoToContentProviderUseCaseProvider;

  private final javax.inject.Provider<GetAccountUiCultureUseCase> getAccountUiCultureUseCaseProvider;

  /**
   * The only dependency here taken from the presentation analytics package; all the others come
   * from the domain layer.
   */
  private final javax.inject.Provider<MigrationAnalyticsManager> migrationAnalyticsManagerProvider;

  public GetMigrationInfoUseCase_Factory(javax.inject.Provider<MigrationRepository> repositoryProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<SaveMigrationInfoToContentProviderUseCase> saveMigrationInfoToContentProviderUseCaseProvider,
      javax.inject.Provider<GetAccountUiCultureUseCase> getAccountUiCultureUseCaseProvider,
      javax.inject.Provider<MigrationAnalyticsManager> migrationAnalyticsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.saveMigrationInfoToContentProviderUseCaseProvider = saveMigrationInfoToContentProviderUseCaseProvider;
    this.getAccountUiCultureUseCaseProvider = getAccountUiCultureUseCaseProvider;
    this.migrationAnalyticsManagerProvider = migrationAnalyticsManagerProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates these six arguments left to right, so the migration repository is resolved
    // first and the analytics manager last. If a provider throws part way through, the objects
    // already resolved are dropped and no use case is returned.
    return new GetMigrationInfoUseCase(repositoryProvider.get(), accountRepositoryProvider.get(), isFeatureEnableUseCaseProvider.get(), saveMigrationInfoToContentProviderUseCaseProvider.get(), getAccountUiCultureUseCaseProvider.get(), migrationAnalyticsManagerProvider.get());
  }
}
