/*
 * Supplies a new GetMembershipsUpSellEventParametersUseCase per get() call, handing it the
 * IsFeatureEnableUseCase that the injected provider returns at that moment.
 */
package com.mitavik.core.domain.usecases.upsell;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class GetMembershipsUpSellEventParametersUseCase_Factory implements Provider {
  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public GetMembershipsUpSellEventParametersUseCase_Factory(
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // The dependency is resolved here rather than in the constructor, so its provider is not
    // queried until the use case is requested.
    return new GetMembershipsUpSellEventParametersUseCase(isFeatureEnableUseCaseProvider.get());
  }
}
