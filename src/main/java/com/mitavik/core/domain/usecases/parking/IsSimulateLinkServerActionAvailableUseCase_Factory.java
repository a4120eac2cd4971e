/*
 * Builds an IsSimulateLinkServerActionAvailableUseCase on top of another use case,
 * IsFeatureEnableUseCase, rather than on a repository. The inner use case is obtained from its own
 * provider each time get() runs.
 */
package com.mitavik.core.domain.usecases.parking;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class IsSimulateLinkServerActionAvailableUseCase_Factory implements Provider {
  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public IsSimulateLinkServerActionAvailableUseCase_Factory(
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The returned object depends on the feature use case instance the provider hands back at this
    // call.
    return new IsSimulateLinkServerActionAvailableUseCase(isFeatureEnableUseCaseProvider.get());
  }
}
