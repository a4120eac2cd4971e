/*
 * Supplies BottomNavigationBarViewModel instances to Dagger. It holds providers for three use
 * cases: active parking actions, feature-flag checks and the active account with its user profile
 * as LiveData. It resolves them only when get() is called. Every call produces a new view model
 * with freshly obtained dependencies.
 */
package com.mitavik.core.presentation.bottomnavigationbar;

import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileLiveDataUseCase;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.parking.RetrieveActiveParkingActionsUseCase;

import dagger.internal.Provider;

public final class BottomNavigationBarViewModel_Factory implements Provider {
  public final javax.inject.Provider<RetrieveActiveParkingActionsUseCase> retrieveActiveParkingActionsUseCaseProvider;

  public final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public final javax.inject.Provider<GetActiveAccountWithUserProfileLiveDataUseCase> getActiveAccountWithUserProfileLiveDataUseCaseProvider;

  /**
   * Only stores the providers, so constructing the factory has no side effects.
   */
  public BottomNavigationBarViewModel_Factory(
      javax.inject.Provider<RetrieveActiveParkingActionsUseCase> retrieveActiveParkingActionsUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<GetActiveAccountWithUserProfileLiveDataUseCase> getActiveAccountWithUserProfileLiveDataUseCaseProvider) {
    this.retrieveActiveParkingActionsUseCaseProvider = retrieveActiveParkingActionsUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.getActiveAccountWithUserProfileLiveDataUseCaseProvider = getActiveAccountWithUserProfileLiveDataUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The argument order must match the view model's constructor, and the retrieved values are not
    // cached between calls.
    return new BottomNavigationBarViewModel(retrieveActiveParkingActionsUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get(), getActiveAccountWithUserProfileLiveDataUseCaseProvider.get());
  }
}
