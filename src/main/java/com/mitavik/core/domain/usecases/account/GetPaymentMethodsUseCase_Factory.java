/*
 * Creates a GetPaymentMethodsUseCase per get() from an account repository and a feature-enable use
 * case. Both come from providers kept since construction, so each call resolves them anew.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class GetPaymentMethodsUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public GetPaymentMethodsUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates arguments left to right, so the account repository is resolved before the
    // feature-check use case. A failure in the first leaves the second unasked.
    return new GetPaymentMethodsUseCase(
        accountRepositoryProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
