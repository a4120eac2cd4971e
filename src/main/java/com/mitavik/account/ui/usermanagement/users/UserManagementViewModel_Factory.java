/*
 * Builds UserManagementViewModel instances. The five providers are stored at construction. Each
 * get() call resolves all five in field order and passes them by position to a new view model, so
 * their order in get() must match that constructor.
 */
package com.mitavik.account.ui.usermanagement.users;

import com.mitavik.core.domain.usecases.account.GetActiveAccountUseCase;
import com.mitavik.core.domain.usecases.account.GetConnectedUsersUseCase;
import com.mitavik.core.domain.usecases.migration.IsMigrationCompletedUseCase;
import com.mitavik.core.domain.usecases.migration.IsMigrationHardOrCompletedUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

/**
 * Raw Dagger Provider, so get() returns Object for the caller to cast.
 */
public final class UserManagementViewModel_Factory implements Provider {
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<GetConnectedUsersUseCase> getConnectedUsersUseCaseProvider;

  public final javax.inject.Provider<GetActiveAccountUseCase> getActiveAccountUseCaseProvider;

  public final javax.inject.Provider<IsMigrationHardOrCompletedUseCase> isMigrationHardOrCompletedUseCaseProvider;

  public final javax.inject.Provider<IsMigrationCompletedUseCase> isMigrationCompletedUseCaseProvider;

  /**
   * Keeps the providers without checking them; a null one fails only when get() calls it.
   */
  public UserManagementViewModel_Factory(javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<GetConnectedUsersUseCase> getConnectedUsersUseCaseProvider,
      javax.inject.Provider<GetActiveAccountUseCase> getActiveAccountUseCaseProvider,
      javax.inject.Provider<IsMigrationHardOrCompletedUseCase> isMigrationHardOrCompletedUseCaseProvider,
      javax.inject.Provider<IsMigrationCompletedUseCase> isMigrationCompletedUseCaseProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getConnectedUsersUseCaseProvider = getConnectedUsersUseCaseProvider;
    this.getActiveAccountUseCaseProvider = getActiveAccountUseCaseProvider;
    this.isMigrationHardOrCompletedUseCaseProvider = isMigrationHardOrCompletedUseCaseProvider;
    this.isMigrationCompletedUseCaseProvider = isMigrationCompletedUseCaseProvider;
  }

  /**
   * Each call returns a new instance rather than a cached one.
   */
  @Override
  public final Object get() {
    // Resolves the providers left to right; if one throws, the remaining ones are not called and
    // no view model is created.
    return new UserManagementViewModel(coroutineContextProvider.get(), getConnectedUsersUseCaseProvider.get(), getActiveAccountUseCaseProvider.get(), isMigrationHardOrCompletedUseCaseProvider.get(), isMigrationCompletedUseCaseProvider.get());
  }
}
