/*
 * Assembles a CheckIfShouldStartPendingPaymentsFlowUseCase from two dependencies, an
 * AccountRepository and an IsFeatureEnableUseCase, each pulled from its own provider when get()
 * runs.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class CheckIfShouldStartPendingPaymentsFlowUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  /**
   * The parameter order matches the use case constructor, repository first and feature check
   * second; because the provider types differ, swapping them fails to compile.
   */
  public CheckIfShouldStartPendingPaymentsFlowUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Java evaluates the arguments left to right, so the repository provider is called before the
    // feature use case provider on every call.
    return new CheckIfShouldStartPendingPaymentsFlowUseCase(accountRepositoryProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
