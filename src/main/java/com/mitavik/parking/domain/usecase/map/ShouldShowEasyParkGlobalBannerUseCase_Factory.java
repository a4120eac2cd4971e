/*
 * Builds the global-banner use case on each get() call from a configuration repository and the
 * active-account-with-profile use case, in the same way as the roaming-banner-data factory. The
 * resulting use case type is one of the inputs to RetrieveMapBannerTypeUseCase.
 */
package com.mitavik.parking.domain.usecase.map;

import com.mitavik.core.domain.repository.ConfigurationRepository;
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase;
import com.mitavik.core.domain.usecases.account.GetActiveAccountWithUserProfileUseCase_Factory;

import dagger.internal.Provider;

public final class ShouldShowEasyParkGlobalBannerUseCase_Factory implements Provider {
  private final javax.inject.Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final javax.inject.Provider<GetActiveAccountWithUserProfileUseCase> getActiveAccountUseCaseProvider;

  /**
   * The raw first parameter skips compile-time type checking of the configuration provider. The
   * second parameter accepts only GetActiveAccountWithUserProfileUseCase_Factory.
   */
  public ShouldShowEasyParkGlobalBannerUseCase_Factory(
      javax.inject.Provider configurationRepositoryProvider,
      GetActiveAccountWithUserProfileUseCase_Factory getActiveAccountUseCaseProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.getActiveAccountUseCaseProvider = getActiveAccountUseCaseProvider;
  }

  @Override
  public final Object get() {
    // Both dependencies are resolved on every call, configuration repository first, and nothing is
    // kept in the factory.
    return new ShouldShowEasyParkGlobalBannerUseCase(configurationRepositoryProvider.get(), getActiveAccountUseCaseProvider.get());
  }
}
