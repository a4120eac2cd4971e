/*
 * Dagger provider that builds GetBlockedUserBannerUseCase from a feature-flag check provider and
 * an account repository provider.
 */
package com.mitavik.core.domain.usecases.pendingpayments;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class GetBlockedUserBannerUseCase_Factory implements Provider {
  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  public GetBlockedUserBannerUseCase_Factory(
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider,
      javax.inject.Provider<AccountRepository> accountRepositoryProvider) {
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The feature check is resolved before the account repository, matching the field order.
    IsFeatureEnableUseCase isFeatureEnableUseCase = isFeatureEnableUseCaseProvider.get();
    AccountRepository accountRepository = accountRepositoryProvider.get();
    // The constructor takes the account repository first, the reverse of the resolution order
    // above. Swapping these arguments would not compile, because the types differ.
    return new GetBlockedUserBannerUseCase(accountRepository, isFeatureEnableUseCase);
  }
}
