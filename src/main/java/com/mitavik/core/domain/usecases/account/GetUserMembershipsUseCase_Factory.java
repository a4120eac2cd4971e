/*
 * Supplies a new GetUserMembershipsUseCase on each get(), combining the account repository, the
 * configuration repository and the feature-enable use case. Only the providers are kept between
 * calls, so every get() resolves each dependency again and returns an instance not shared with
 * earlier callers.
 */
package com.mitavik.core.domain.usecases.account;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.usecases.feature.IsFeatureEnableUseCase;

import dagger.internal.Provider;

public final class GetUserMembershipsUseCase_Factory implements Provider {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider;

  public GetUserMembershipsUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider,
      javax.inject.Provider<IsFeatureEnableUseCase> isFeatureEnableUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.isFeatureEnableUseCaseProvider = isFeatureEnableUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Left-to-right argument evaluation fixes the order: account, configuration, then feature
    // check. If any provider throws, the later ones are skipped and nothing is returned.
    return new GetUserMembershipsUseCase(
        accountRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        isFeatureEnableUseCaseProvider.get());
  }
}
