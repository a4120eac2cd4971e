/*
 * Builds NewRegistrationStoreAccountUseCase from account, onboarding and configuration repository
 * providers. These are the same three, in the same order, that
 * MarkAccountRegistrationAsActiveUseCase_Factory takes. The constructor only stores the providers,
 * and they are read inside get.
 */
package com.mitavik.onboarding.domain.usecase.account;

import com.mitavik.core.domain.repository.AccountRepository;
import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.onboarding.domain.repository.OnBoardingRepository;

import dagger.internal.Provider;

public final class NewRegistrationStoreAccountUseCase_Factory implements Provider<NewRegistrationStoreAccountUseCase> {
  private final javax.inject.Provider<AccountRepository> accountRepositoryProvider;

  private final javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  public NewRegistrationStoreAccountUseCase_Factory(
      javax.inject.Provider<AccountRepository> accountRepositoryProvider,
      javax.inject.Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
  }

  @Override
  public NewRegistrationStoreAccountUseCase get() {
    // Each call asks all three providers again and wraps their results in a new use case. A caller
    // that needs one shared instance must keep the returned object itself.
    return new NewRegistrationStoreAccountUseCase(accountRepositoryProvider.get(), onBoardingRepositoryProvider.get(), configurationRepositoryProvider.get());
  }
}
