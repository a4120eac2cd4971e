/*
 * Creates MarkAccountRegistrationAsActiveUseCase objects from three repository providers: account,
 * onboarding and configuration. The constructor only stores the providers, so nothing is resolved
 * until get. Each get call asks all three providers and builds a new use case.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class MarkAccountRegistrationAsActiveUseCase_Factory implements Provider<MarkAccountRegistrationAsActiveUseCase> {
  /**
   * Held as a provider rather than a repository, so each get call asks it again.
   */
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public MarkAccountRegistrationAsActiveUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public MarkAccountRegistrationAsActiveUseCase get() {
    // If any stored provider is null, this line throws NullPointerException, because the
    // constructor checks nothing.
    return new MarkAccountRegistrationAsActiveUseCase(accountRepositoryProvider.get(), onBoardingRepositoryProvider.get(), configurationRepositoryProvider.get());
  }
}
