/*
 * Builds CheckIfCanStartGuestModeUseCase from two other use cases, one that checks whether a
 * country configuration is selected and one that checks feature flags. For the first dependency,
 * the constructor accepts the concrete CheckIfCountryConfigurationSelectedUseCase_Factory and
 * stores it as a typed provider.
 */
package com.mitavik.onboarding.domain.usecase.guestmode;

import com.mitavik.core.domain.usecases.account.CheckIfCountryConfigurationSelectedUseCase;
import com.mitavik.core.domain.usecases.account.CheckIfCountryConfigurationSelectedUseCase_Factory;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class CheckIfCanStartGuestModeUseCase_Factory implements Provider {
  private final javax.inject.Provider<CheckIfCountryConfigurationSelectedUseCase> checkIfCountryConfigurationSelectedUseCaseProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public CheckIfCanStartGuestModeUseCase_Factory(
      CheckIfCountryConfigurationSelectedUseCase_Factory checkIfCountryConfigurationSelectedUseCaseProvider,
      javax.inject.Provider isFeatureEnableUseCaseProvider) {
    // The double cast passes through the raw javax.inject.Provider type to reach the generic field
    // type; the generic part is unchecked, so a mismatched element type would only show up as a
    // ClassCastException when get() assigns the result.
    this.checkIfCountryConfigurationSelectedUseCaseProvider = (javax.inject.Provider<CheckIfCountryConfigurationSelectedUseCase>) (javax.inject.Provider) checkIfCountryConfigurationSelectedUseCaseProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Both dependencies are obtained fresh on each call, in the same order they are passed to the
    // constructor.
    CheckIfCountryConfigurationSelectedUseCase checkIfCountryConfigurationSelectedUseCase = checkIfCountryConfigurationSelectedUseCaseProvider.get();
    IsFeatureEnableUseCase isFeatureEnableUseCase = isFeatureEnableUseCaseProvider.get();
    return new CheckIfCanStartGuestModeUseCase(checkIfCountryConfigurationSelectedUseCase, isFeatureEnableUseCase);
  }
}
