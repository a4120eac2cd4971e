/*
 * Builds UtilitiesViewModel instances from seven injected providers. The constructor only keeps
 * the providers. Each get() call resolves all seven, left to right in field order, and passes them
 * by position into a new view model, so the order in get() must follow the UtilitiesViewModel
 * constructor. Adding a dependency means a new field, constructor parameter, assignment and get()
 * argument, all in the same position.
 */
package com.mitavik.account.ui.utilities;

import com.mitavik.account.domain.usecase.utilities.BuildUtilitiesItemsUseCase;
import com.mitavik.account.domain.usecase.utilities.GetIdentificationAccessMediasUseCase;
import com.mitavik.account.domain.usecase.utilities.GetOrderedUserIdentificationAccessMediasUseCase;
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.migration.GetCachedMigrationStatusUseCase;
import com.mitavik.core.utils.coroutine.CoroutineContextProvider;

import dagger.internal.Provider;

/**
 * Implements the raw Dagger Provider, so get() is typed as Object and the caller casts it to
 * UtilitiesViewModel.
 */
public final class UtilitiesViewModel_Factory implements Provider {
  public final javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider;

  public final javax.inject.Provider<GetActiveAccountWithUserProfileUseCase> getActiveAccountWithUserProfileUseCaseProvider;

  public final javax.inject.Provider<GetIdentificationAccessMediasUseCase> getIdentificationAccessMediasUseCaseProvider;

  /**
   * The same ordered access-media use case type is also handed to the edit-user view model; this
   * factory only passes on whatever its provider returns.
   */
  public final javax.inject.Provider<GetOrderedUserIdentificationAccessMediasUseCase> getOrderedUserIdentificationAccessMediasUseCaseProvider;

  public final javax.inject.Provider<BuildUtilitiesItemsUseCase> buildUtilitiesItemsUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<GetCachedMigrationStatusUseCase> getCachedMigrationStatusUseCaseProvider;

  /**
   * No null checks are made, so a null provider surfaces as a NullPointerException only when get()
   * runs.
   */
  public UtilitiesViewModel_Factory(javax.inject.Provider<CoroutineContextProvider> coroutineContextProvider,
      javax.inject.Provider<GetActiveAccountWithUserProfileUseCase> getActiveAccountWithUserProfileUseCaseProvider,
      javax.inject.Provider<GetIdentificationAccessMediasUseCase> getIdentificationAccessMediasUseCaseProvider,
      javax.inject.Provider<GetOrderedUserIdentificationAccessMediasUseCase> getOrderedUserIdentificationAccessMediasUseCaseProvider,
      javax.inject.Provider<BuildUtilitiesItemsUseCase> buildUtilitiesItemsUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<GetCachedMigrationStatusUseCase> getCachedMigrationStatusUseCaseProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.getActiveAccountWithUserProfileUseCaseProvider = getActiveAccountWithUserProfileUseCaseProvider;
    this.getIdentificationAccessMediasUseCaseProvider = getIdentificationAccessMediasUseCaseProvider;
    this.getOrderedUserIdentificationAccessMediasUseCaseProvider = getOrderedUserIdentificationAccessMediasUseCaseProvider;
    this.buildUtilitiesItemsUseCaseProvider = buildUtilitiesItemsUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.getCachedMigrationStatusUseCaseProvider = getCachedMigrationStatusUseCaseProvider;
  }

  /**
   * Produces a new view model on every call; sharing of the underlying use cases is left to the
   * providers passed in.
   */
  @Override
  public final Object get() {
    // If a provider throws while the arguments are evaluated, the providers after it are not
    // called and nothing is returned.
    return new UtilitiesViewModel(coroutineContextProvider.get(), getActiveAccountWithUserProfileUseCaseProvider.get(), getIdentificationAccessMediasUseCaseProvider.get(), getOrderedUserIdentificationAccessMediasUseCaseProvider.get(), buildUtilitiesItemsUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), getCachedMigrationStatusUseCaseProvider.get());
  }
}
