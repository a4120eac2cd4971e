/*
 * Produces a new GetAvailableTrialMembershipUseCase per get() call from two providers, the account
 * repository and the feature-enable use case, each queried once per call.
 */
package com.mitavik.account.domain.usecase.profile;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class GetAvailableTrialMembershipUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public GetAvailableTrialMembershipUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Arguments follow the use case constructor's parameter order, repository first; both
    // providers are resolved on every call, so this factory caches no instance.
    return new GetAvailableTrialMembershipUseCase(accountRepositoryProvider.get(), isFeatureEnableUseCaseProvider.get());
  }
}
