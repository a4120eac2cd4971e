package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

/**
 * Each get() builds a new GetWelleToOfferUseCase, resolving the feature-enable use case
 * from its provider at call time.
 */
public final class GetWelleToOfferUseCase_Factory
    implements Provider {
  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public GetWelleToOfferUseCase_Factory(
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    return new GetWelleToOfferUseCase(isFeatureEnableUseCaseProvider.get());
  }
}
