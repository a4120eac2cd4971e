/*
 * Creates a CheckIfAccountItemActionRequiresSignInUseCase on each get call from an account
 * repository, a guest-mode check and a feature-flag check. Each is drawn from its provider at that
 * moment.
 */
package com.mitavik.account.domain.usecase;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.core.domain.usecases.guestmode.CheckIfGuestModeActiveUseCase;

import dagger.internal.Provider;

public final class CheckIfAccountItemActionRequiresSignInUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<CheckIfGuestModeActiveUseCase> checkIfGuestModeActiveUseCaseProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public CheckIfAccountItemActionRequiresSignInUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<CheckIfGuestModeActiveUseCase> checkIfGuestModeActiveUseCaseProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.checkIfGuestModeActiveUseCaseProvider = checkIfGuestModeActiveUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Providers are queried in order: repository, guest mode, feature flag. No result is kept
    // between calls, so each new use case gets whatever the providers return now.
    return new CheckIfAccountItemActionRequiresSignInUseCase(accountRepositoryProvider.get(), checkIfGuestModeActiveUseCaseProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
