/*
 * Each get call constructs a GetAccountCancelLearnMoreLinkUseCase around whatever
 * ConfigurationRepository its provider currently returns. The factory keeps only the provider,
 * never a created use case.
 */
package com.mitavik.account.domain.usecase;

import com.mitavik.core.domain.repository.ConfigurationRepository;

import dagger.internal.Provider;

public final class GetAccountCancelLearnMoreLinkUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public GetAccountCancelLearnMoreLinkUseCase_Factory(
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new GetAccountCancelLearnMoreLinkUseCase(configurationRepositoryProvider.get());
  }
}
