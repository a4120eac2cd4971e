/*
 * Supplies a fresh CheckIfSkipPaymentMethodEnabledUseCase each time get() runs, pulling one
 * feature-check use case and one client-type use case from the two stored providers. No instance
 * is cached here, so any sharing of those dependencies comes from the providers themselves.
 */
package com.mitavik.onboarding.domain.usecase.paymentmethod;

import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;
import com.mitavik.onboarding.domain.usecase.account.GetClientTypeUseCase;

import dagger.internal.Provider;

public final class CheckIfSkipPaymentMethodEnabledUseCase_Factory implements Provider {
  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  private final javax.inject.Provider<GetClientTypeUseCase> getClientTypeUseCaseProvider;

  public CheckIfSkipPaymentMethodEnabledUseCase_Factory(
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<GetClientTypeUseCase> getClientTypeUseCaseProvider) {
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.getClientTypeUseCaseProvider = getClientTypeUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Each call resolves both providers anew before building the use case.
    return new CheckIfSkipPaymentMethodEnabledUseCase(isFeatureEnableUseCaseProvider.get(), getClientTypeUseCaseProvider.get());
  }
}
