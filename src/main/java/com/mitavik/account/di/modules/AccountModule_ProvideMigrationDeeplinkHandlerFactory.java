/*
 * Supplies MigrationDynamicLinkHandler by reading navigation, the account repository and the
 * feature check, then letting the module build a new handler. The raw Provider returns it as
 * Object.
 */
package com.mitavik.account.di.modules;

import com.mitavik.account.ui.migration.deeplink.MigrationDynamicLinkHandler;
import com.mitavik.account.ui.navigation.AccountNavigation;
import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Calls AccountModule.provideMigrationDeeplinkHandler; each dependency is read from its provider on each get().
 */
public final class AccountModule_ProvideMigrationDeeplinkHandlerFactory implements Provider {
  public final AccountModule module;

  public final javax.inject.Provider<AccountNavigation> accountNavigationProvider;

  public final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  /**
   * The feature check is read last, so a failure in navigation or the repository means it is never
   * asked for.
   */
  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public AccountModule_ProvideMigrationDeeplinkHandlerFactory(AccountModule module,
      javax.inject.Provider<AccountNavigation> accountNavigationProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.module = module;
    this.accountNavigationProvider = accountNavigationProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Arguments keep the module's parameter order: navigation, then repository, then feature
    // check. Every get() repeats all three reads and returns a handler built from the values it
    // just read.
    MigrationDynamicLinkHandler instance = module.provideMigrationDeeplinkHandler(accountNavigationProvider.get(), accountRepositoryProvider.get(), isFeatureEnableUseCaseProvider.get());
    // Turns a null from the module into a NullPointerException, so no caller sees null.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
