/*
 * Each get() creates a separate GetMembershipUpsellTypeUseCase around the feature-enable use case
 * that its provider returns at that call. Construction only stores the provider.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class GetMembershipUpsellTypeUseCase_Factory
    implements Provider {
  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public GetMembershipUpsellTypeUseCase_Factory(
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Nothing is cached, so two calls give two distinct use cases.
    return new GetMembershipUpsellTypeUseCase(isFeatureEnableUseCaseProvider.get());
  }
}
