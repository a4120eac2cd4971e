/*
 * Creates a new CheckIfTrialAvailableForUserUseCase per get() call, fetching its
 * IsFeatureEnableUseCase from the held provider each time.
 */
package com.mitavik.account.domain.usecase.profile;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class CheckIfTrialAvailableForUserUseCase_Factory implements Provider {
  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public CheckIfTrialAvailableForUserUseCase_Factory(
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Returns Object because the implemented Provider is raw, so callers must cast; a null
    // provider stored by the constructor surfaces only here, as a NullPointerException.
    return new CheckIfTrialAvailableForUserUseCase(isFeatureEnableUseCaseProvider.get());
  }
}
